/*
 * Acts as a Firebase ComponentFactory. Its create call forwards the caller class name, a stored
 * delegate and the container to one of two static helpers and returns whatever that helper
 * returns.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class NamedComponentFactory implements ComponentFactory {
    public final Object delegate;
    public final String callerClassName;

    public final int type;

    public NamedComponentFactory(String callerClassName, Object delegate, int type) {
        this.type = type;
        this.callerClassName = callerClassName;
        this.delegate = delegate;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // type 0 treats the delegate as a VersionExtractor. Any other value treats it as a
        // Component, and a mismatched delegate throws ClassCastException.
        switch (this.type) {
            default:
                return ComponentMonitor.a(this.callerClassName, (Component)this.delegate, componentContainer);
            case 0:
                return LibraryVersionComponent.a(this.callerClassName, (LibraryVersionComponent.VersionExtractor)this.delegate, componentContainer);
        }
    }
}
