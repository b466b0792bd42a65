/*
 * Firebase ComponentFactory that builds its instance by passing a captured target and the
 * container to one static method, chosen by case number.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

final public class ComponentFactoryDispatch implements ComponentFactory {
   public final Object target;
   public final int type;

   public ComponentFactoryDispatch(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   public final Object create(ComponentContainer container) {
      // Numbers 0 through 4 go to Component.d, a, b, e and c. Any other number goes to the
      // heartbeat controller, which needs the target to be a Qualified or the cast throws
      // ClassCastException.
      switch(type) {
      case 0:
         return Component.d(target, container);
      case 1:
         return Component.a(target, container);
      case 2:
         return Component.b(target, container);
      case 3:
         return Component.e(target, container);
      case 4:
         return Component.c(target, container);
      default:
         return DefaultHeartBeatController.d((Qualified)target, container);
      }
   }
}
