package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Collection;

/**
 * Moshi adapter for collections that delegates each element to the wrapped adapter, this.a.
 */
public final class CollectionAdapter extends com.squareup.moshi.k {
  public final int type;

  public CollectionAdapter(JsonAdapter jsonAdapter, int type) {
    super(jsonAdapter);
    this.type = type;
  }

  @Override // com.squareup.moshi.JsonAdapter
  public final Object fromJson(JsonReader jsonReader)
      throws IOException {
    // Both case numbers read with the same base method a, so the type has no effect on reading.
    switch (type) {
      case 0:
        return a(jsonReader);
      default:
        return a(jsonReader);
    }
  }

  @Override // com.squareup.moshi.JsonAdapter
  public final void toJson(JsonWriter jsonWriter, Object value)
      throws IOException {
    JsonAdapter elementAdapter = this.a;
    // Both branches write the value as one JSON array with each element written by the element
    // adapter in iteration order. An empty collection gives "[]", and a null value throws
    // NullPointerException when the loop starts.
    switch (type) {
      case 0:
        {
          Collection collection = (Collection) value;
          jsonWriter.beginArray();
          for (Object element : collection) {
            elementAdapter.toJson(jsonWriter, element);
          }
          jsonWriter.endArray();
          return;
        }
      default:
        {
          Collection collection = (Collection) value;
          jsonWriter.beginArray();
          for (Object element : collection) {
            elementAdapter.toJson(jsonWriter, element);
          }
          jsonWriter.endArray();
          return;
        }
    }
  }
}
