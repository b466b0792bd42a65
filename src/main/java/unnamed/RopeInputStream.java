/*
 * Reads the bytes of a byteString as a stream by walking its pieces one at a time through a
 * RopeIterator. The stream position is always bytesBeforePiece plus pieceOffset; advancePiece
 * rolls to the next piece only when the current one is used up, and readPieces is the shared loop
 * behind bulk reads, skips and reset. Marking stores a position, and reset rebuilds the iterator
 * from the start and skips forward to it.
 */
package unnamed;

import java.io.InputStream;

public final class RopeInputStream extends InputStream {
    public final kotlin.reflect.jvm.internal.impl.protobuf.k byteString;
    public RopeIterator pieceIterator;
    public kotlin.reflect.jvm.internal.impl.protobuf.i currentPiece;
    public int currentPieceSize;
    public int pieceOffset;
    /**
     * Sum of the sizes of all fully consumed pieces; it still grows when the last piece ends, so
     * the position stays right at end of data.
     */
    public int bytesBeforePiece;
    /**
     * Absolute byte position; it starts at zero, so reset without mark rewinds to the start.
     */
    public int markPosition;

    public RopeInputStream(kotlin.reflect.jvm.internal.impl.protobuf.k byteString) {
        this.byteString = byteString;
        RopeIterator iterator = new RopeIterator(byteString, 0);
        this.pieceIterator = iterator;
        kotlin.reflect.jvm.internal.impl.protobuf.i piece = iterator.nextPiece();
        this.currentPiece = piece;
        this.currentPieceSize = piece.size();
        this.pieceOffset = 0;
        this.bytesBeforePiece = 0;
    }

    // Moves on to the next piece once the current one has been fully consumed.
    public final void advancePiece() {
        if (this.currentPiece != null) {
            int offset = this.pieceOffset;
            int size = this.currentPieceSize;
            // Does nothing until pieceOffset reaches the piece size, so callers may invoke it
            // before every read without losing data.
            if (offset == size) {
                this.bytesBeforePiece += size;
                this.pieceOffset = 0;
                if (this.pieceIterator.hasNext()) {
                    kotlin.reflect.jvm.internal.impl.protobuf.i piece = this.pieceIterator.nextPiece();
                    this.currentPiece = piece;
                    this.currentPieceSize = piece.size();
                } else {
                    this.currentPiece = null;
                    this.currentPieceSize = 0;
                }
            }
        }
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.byteString.b - (this.bytesBeforePiece + this.pieceOffset);
    }

    // Copies up to length bytes into buffer, or only skips them when buffer is null.
    public final int readPieces(byte[] buffer, int offset, int length) {
        // With pieces of 3 and 5 bytes and length 6: the first pass moves 3 bytes, advancePiece
        // rolls over, the second moves min(5, 3) = 3, and 6 is returned.
        int remaining = length;
        while (remaining > 0) {
            advancePiece();
            if (this.currentPiece != null) {
                int count = Math.min(this.currentPieceSize - this.pieceOffset, remaining);
                if (buffer != null) {
                    this.currentPiece.copyTo(buffer, this.pieceOffset, offset, count);
                    offset += count;
                }
                this.pieceOffset += count;
                remaining -= count;
            } else if (remaining == length) {
                return -1;
            } else {
                break;
            }
        }
        return length - remaining;
    }

    @Override // java.io.InputStream
    public final void mark(int readLimit) {
        this.markPosition = this.bytesBeforePiece + this.pieceOffset;
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return true;
    }

    @Override // java.io.InputStream
    public final int read() {
        advancePiece();
        kotlin.reflect.jvm.internal.impl.protobuf.i piece = this.currentPiece;
        if (piece == null) {
            return -1;
        }
        // The & 255 turns the signed result of c into 0 to 255, keeping -1 for end of stream.
        return piece.c(this.pieceOffset++) & 255;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) {
        buffer.getClass();
        // Offset 2 and length 5 on a 6-byte array fails since 5 exceeds 4; length 0 passes and
        // returns 0.
        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        return readPieces(buffer, offset, length);
    }

    @Override // java.io.InputStream
    public final synchronized void reset() {
        RopeIterator iterator = new RopeIterator(this.byteString, 0);
        this.pieceIterator = iterator;
        kotlin.reflect.jvm.internal.impl.protobuf.i piece = iterator.nextPiece();
        this.currentPiece = piece;
        this.currentPieceSize = piece.size();
        this.pieceOffset = 0;
        this.bytesBeforePiece = 0;
        readPieces(null, 0, this.markPosition);
    }

    @Override // java.io.InputStream
    public final long skip(long count) {
        if (count < 0) {
            throw new IndexOutOfBoundsException();
        }
        // Clamped because readPieces takes an int; 5,000,000,000 becomes 2,147,483,647.
        if (count > Integer.MAX_VALUE) {
            count = Integer.MAX_VALUE;
        }
        return readPieces(null, 0, (int) count);
    }
}
