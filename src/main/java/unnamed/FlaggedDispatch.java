/*
 * Stores a listener, an int index and a boolean, then passes them, with the object given to
 * invoke, to one of three static methods chosen by kind.
 */
package unnamed;

public final class FlaggedDispatch implements com.yandex.mobile.ads.impl.wj0.a_2 {
  public final int kind;

  public final com.yandex.mobile.ads.impl.ja.a_2 listener;
  public final int index;
  public final boolean flag;

  public FlaggedDispatch(com.yandex.mobile.ads.impl.ja.a_2 listener, boolean flag, int index, int kind) {
    this.kind = kind;
    this.listener = listener;
    this.flag = flag;
    this.index = index;
  }

  /**
   * Fixes kind to 1, so invoke always takes case 1 for objects built here.
   */
  public FlaggedDispatch(int index, com.yandex.mobile.ads.impl.ja.a_2 listener, boolean flag) {
    this.kind = 1;
    this.listener = listener;
    this.index = index;
    this.flag = flag;
  }

  @Override
  public final void invoke(Object obj) {
    // The cast happens before the switch, so any object that is not a ja throws ClassCastException
    // whatever the kind.
    com.yandex.mobile.ads.impl.ja target = (com.yandex.mobile.ads.impl.ja) obj;
    switch (kind) {
      case 0:
        com.yandex.mobile.ads.impl.ku.o(listener, index, flag, target);
        break;
      case 1:
        com.yandex.mobile.ads.impl.ku.b0(listener, index, flag, target);
        break;
      default:
        com.yandex.mobile.ads.impl.ku.e0(listener, index, flag, target);
        break;
    }
  }
}
