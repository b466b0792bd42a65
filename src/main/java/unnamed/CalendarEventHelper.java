/*
 * Catch-all callback object implementing many unrelated interfaces, mostly with no-op or constant
 * answers. Its real work is in a, which turns an ad's calendar event into an Android calendar edit
 * intent. The Kotlin reflection cache and type-checker callbacks only reject null arguments, with
 * a descriptive IllegalArgumentException built by the two static helpers. The kind field affects
 * nothing but toString.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.yandex.div.core.DivAutoLogger;

import java.util.Collections;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.TypeCheckingProcedureCallbacks;

public final class CalendarEventHelper implements TypedCallback, Action, EmptyCallback, Lifecycle, CalendarHandler, RequestManagerTreeNode, com.cleveradssolutions.adapters.exchange.rendering.sdk.calendar.g, DivAutoLogger, SourceFile, JavaResolverCache, TypeCheckingProcedureCallbacks, LoggerCallback {
    /**
     * Read only by toString, where 18 yields "NULL_VALUE".
     */
    public int kind;

    public CalendarEventHelper() {
        // No-arg instances get kind 5, which makes toString fall back to the default.
        this(5);
    }

    public CalendarEventHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Always throws; argumentIndex picks both the parameter name and the method name for the
     * message. For example, 7 gives parameter "javaClass" of recordClass, while 0 or any unlisted
     * value gives "fqName" of getClassResolvedFromSource.
     */
    public static void throwJavaResolverCacheNullArgument(int argumentIndex) {
        Object[] messageArgs = new Object[3];
        switch (argumentIndex) {
            case 1:
                messageArgs[0] = "member";
                break;
            case 2:
            case 4:
            case 6:
            case 8:
                messageArgs[0] = "descriptor";
                break;
            case 3:
                messageArgs[0] = "element";
                break;
            case 5:
                messageArgs[0] = "field";
                break;
            case 7:
                messageArgs[0] = "javaClass";
                break;
            default:
                messageArgs[0] = "fqName";
                break;
        }
        // Fixed owner name placed between the parameter and the method in the message.
        messageArgs[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/JavaResolverCache$1";
        switch (argumentIndex) {
            case 1:
            case 2:
                messageArgs[2] = "recordMethod";
                break;
            case 3:
            case 4:
                messageArgs[2] = "recordConstructor";
                break;
            case 5:
            case 6:
                messageArgs[2] = "recordField";
                break;
            case 7:
            case 8:
                messageArgs[2] = "recordClass";
                break;
            default:
                messageArgs[2] = "getClassResolvedFromSource";
                break;
        }
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", messageArgs));
    }

    /**
     * Always throws; argumentIndex maps to a parameter name and a method name. For example, 4
     * gives "b" of assertEqualTypeConstructors, while 0 or any unlisted value gives "a" of
     * assertEqualTypes.
     */
    public static void throwTypeCheckerNullArgument(int argumentIndex) {
        String parameterName;
        Object[] messageArgs = new Object[3];
        switch (argumentIndex) {
            case 1:
            case 4:
                parameterName = "b";
                break;
            case 2:
            case 7:
                parameterName = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                parameterName = "subtype";
                break;
            case 6:
            case 11:
                parameterName = "supertype";
                break;
            case 8:
                parameterName = "type";
                break;
            case 9:
                parameterName = "typeProjection";
                break;
            default:
                parameterName = "a";
                break;
        }
        messageArgs[0] = parameterName;
        messageArgs[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (argumentIndex) {
            case 3:
            case 4:
                messageArgs[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                messageArgs[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                messageArgs[2] = "capture";
                break;
            case 10:
            case 11:
                messageArgs[2] = "noCorrespondingSupertype";
                break;
            default:
                messageArgs[2] = "assertEqualTypes";
                break;
        }
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", messageArgs));
    }

    /**
     * Running this action does nothing.
     */
    @Override
    public final void run() {
    }

    @Override
    public final void a(Context context, com.cleveradssolutions.adapters.exchange.rendering.sdk.calendar.a_2 event) {
        String title = event.g();
        String description = event.a();
        String location = event.c();
        // Missing title, description or location become empty strings, so each of these extras is
        // always a String.
        if (title == null) {
            title = "";
        }
        if (description == null) {
            description = "";
        }
        if (location == null) {
            location = "";
        }
        // An edit request for a single calendar event item; the extra names follow the calendar
        // provider's event fields.
        Intent intent = new Intent("android.intent.action.EDIT");
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("eventLocation", location);
        // A missing start falls back to the current time in epoch milliseconds.
        intent.putExtra("beginTime", event.f() != null ? event.f().a() : System.currentTimeMillis());
        // Without an end time the event lasts 30 minutes.
        intent.putExtra("endTime", event.b() != null ? event.b().a() : System.currentTimeMillis() + 1800000L);
        // Always a timed, not all-day, event with visibility 0.
        intent.putExtra("allDay", false);
        intent.putExtra("visibility", 0);
        // The alarm flag is added only when e() is present and its b() is false; otherwise the
        // extra is left out entirely.
        if (event.e() != null && !event.e().b()) {
            intent.putExtra("hasAlarm", 1);
        }
        // The finished intent is handed to e.c with the same context.
        com.cleveradssolutions.adapters.exchange.rendering.utils.helpers.e.c(context, intent);
    }

    @Override // com.bumptech.glide.manager.Lifecycle
    public final void addListener(LifecycleListener lifecycleListener) {
        // Calls onStart immediately and keeps no reference, so the listener never gets later calls
        // from here.
        lifecycleListener.onStart();
    }

    @Override // kotlin.reflect.jvm.internal.impl.types.checker.TypeCheckingProcedureCallbacks
    public final boolean assertEqualTypeConstructors(TypeConstructor typeConstructor, TypeConstructor typeConstructor2) {
        // Each argument is checked with its own index so the message names the right parameter: 3
        // for the first, 4 for the second.
        if (typeConstructor == null) {
            throwTypeCheckerNullArgument(3);
            // Not reached, since the helper always throws; it lets the branch end without a return
            // value.
            throw null;
        }
        if (typeConstructor2 == null) {
            throwTypeCheckerNullArgument(4);
            throw null;
        }
        // Constructors count as equal exactly when equals says so.
        return typeConstructor.equals(typeConstructor2);
    }

    @Override // kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
    public final ClassDescriptor getClassResolvedFromSource(FqName fqName) {
        // Any non-null name resolves to null, so this cache never supplies a class.
        if (fqName != null) {
            return null;
        }
        throwJavaResolverCacheNullArgument(0);
        throw null;
    }

    @Override // com.bumptech.glide.manager.RequestManagerTreeNode
    public final Set getDescendants() {
        // There are never any child request managers.
        return Collections.emptySet();
    }

    @Override // kotlin.reflect.jvm.internal.impl.descriptors.SourceFile
    public final String getName() {
        // This source file always reports a null name.
        return null;
    }

    @Override
    public final void logPopupMenuItemClick(View view, int position, String text) {
    }

    @Override
    public final void logPopupMenuItemClick(View view, int position, String text, Uri uri) {
        // Delegates to DivLoggerDefaults, passing itself, while the three-argument form does
        // nothing.
        DivLoggerDefaults.logPopupMenuItemClick(this, view, position, text, uri);
    }

    @Override // kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
    public final void recordClass(JavaClass javaClass, ClassDescriptor classDescriptor) {
        // The four record methods only validate their two arguments and store nothing, so nothing
        // recorded can be looked up later.
        if (javaClass == null) {
            throwJavaResolverCacheNullArgument(7);
            throw null;
        }
        if (classDescriptor == null) {
            throwJavaResolverCacheNullArgument(8);
            throw null;
        }
    }

    @Override // kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
    public final void recordConstructor(JavaElement javaElement, ConstructorDescriptor constructorDescriptor) {
        if (javaElement == null) {
            throwJavaResolverCacheNullArgument(3);
            throw null;
        }
        if (constructorDescriptor == null) {
            throwJavaResolverCacheNullArgument(4);
            throw null;
        }
    }

    @Override // kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
    public final void recordField(JavaField javaField, PropertyDescriptor propertyDescriptor) {
        if (javaField == null) {
            throwJavaResolverCacheNullArgument(5);
            throw null;
        }
        if (propertyDescriptor == null) {
            throwJavaResolverCacheNullArgument(6);
            throw null;
        }
    }

    @Override // kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
    public final void recordMethod(JavaMember javaMember, SimpleFunctionDescriptor simpleFunctionDescriptor) {
        if (javaMember == null) {
            throwJavaResolverCacheNullArgument(1);
            throw null;
        }
        if (simpleFunctionDescriptor == null) {
            throwJavaResolverCacheNullArgument(2);
            throw null;
        }
    }

    /**
     * Nothing to remove, since addListener keeps no listeners.
     */
    @Override // com.bumptech.glide.manager.Lifecycle
    public final void removeListener(LifecycleListener lifecycleListener) {
    }

    @Override
    public final void setId(View view, String id) {
    }

    @Override
    public final String toString() {
        // Only kind 18 overrides the text; every other kind, including the default 5, uses
        // Object.toString.
        switch (this.kind) {
            case 18:
                return "NULL_VALUE";
            default:
                return super.toString();
        }
    }
}
