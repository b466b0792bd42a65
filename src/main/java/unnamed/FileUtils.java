/*
 * Supports recursive file operations with factories for the FileSystemException types raised on a
 * failed delete, on copying a directory into its own subdirectory, on a link loop and on a missing
 * source. It also provides a file-tree walk that lets any error escape unchanged. The
 * delete-failure message points to suppressed exceptions, so whatever throws it should attach each
 * individual failure with addSuppressed.
 */
package unnamed;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.Set;

public abstract class FileUtils {
    public static FileSystemException createDeleteFailedException() {
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static FileSystemException createCopyIntoSubdirException(String file, String other) {
        return new FileSystemException(file, other, "Recursively copying a directory into its subdirectory is prohibited.");
    }

    public static FileSystemLoopException createFileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }

    public static NoSuchFileException createNoSuchFileException(String file, String other) {
        return new NoSuchFileException(file, other, "The source file doesn't exist.");
    }

    /**
     * Does nothing; usable wherever a no-argument action is required.
     */
    public static void emptyAction() {
    }

    /**
     * Files.walkFileTree declares IOException; catching Throwable and passing it to sneakyThrow
     * lets the same exception object, checked or not, leave without a throws clause.
     */
    public static void walkFileTreeSafely(Path path, Set options, int maxDepth, FileVisitor fileVisitor) {
        try {
            Files.walkFileTree(path, options, maxDepth, fileVisitor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no conversion happens at run time; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
