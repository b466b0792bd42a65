/*
 * Connects a Google Play services Task success to a Kotlin function: onSuccess passes the result
 * object and the stored callback to MainActivity.invokeCallback and adds no logic of its own.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.telnono.videos.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class TaskSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public TaskSuccessListener(Function1 callback) {
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        MainActivity.invokeCallback(obj, this.callback);
    }
}
