/*
 * Holds a source, a flag and a case number, and when handed an item it casts the item to s0 and
 * passes all three values to one of four static r0 methods.
 */
package unnamed;

public final class SwitchingConsumer implements com.applovin.impl.hc.a_2 {
   public final int type;
   public final com.applovin.impl.s0.a_2 source;
   public final boolean flag;

   public SwitchingConsumer(com.applovin.impl.s0.a_2 source, boolean flag, int type) {
      this.type = type;
      this.source = source;
      this.flag = flag;
   }

   @Override
   public final void a(Object item) {
      com.applovin.impl.s0 target = (com.applovin.impl.s0)item;
      // Case 0 calls K, 1 calls H, 2 calls V, and any other number falls to Z; an item that is not
      // an s0 fails at the cast above with a ClassCastException.
      switch(type) {
      case 0:
         com.applovin.impl.r0.K(source, flag, target);
         break;
      case 1:
         com.applovin.impl.r0.H(source, flag, target);
         break;
      case 2:
         com.applovin.impl.r0.V(source, flag, target);
         break;
      default:
         com.applovin.impl.r0.Z(source, flag, target);
      }

   }
}
