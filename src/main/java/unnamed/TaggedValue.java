/*
 * Holds an object and an int index in two final fields.
 */
package unnamed;

public final class TaggedValue {

  public final Object value;
  public final int index;

  public TaggedValue(Object value, int index) {
    this.index = index;
    this.value = value;
  }
}
