/*
 * Lets one Observer class serve three resource callbacks. The constructor captures a resource, the
 * LiveData it feeds and one extra argument. onChanged forwards each new ApiResponse, together with
 * those captured values, to a static handler. The type of the extra argument depends on the tag: a
 * String for tag 1, and Schedulers otherwise.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fensanix.sdk.network.resource.MediaResource;
import com.fensanix.sdk.network.resource.UploadResource;
import com.fensanix.sdk.network.response.ApiResponse;
import com.fensanix.sdk.support.async.Schedulers;

// Forwards LiveData changes to the resource handler selected by type.
public final class ResourceObserver implements Observer {
    public final int type;
    public final Object resource;
    public final LiveData liveData;
    public final Object argument;

    public ResourceObserver(Object resource, LiveData liveData, Object argument, int type) {
        this.type = type;
        this.resource = resource;
        this.liveData = liveData;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object response) {
        // Tags 0 and 1 select the two MediaResource handlers and any other value selects
        // UploadResource; a resource of the wrong class fails at the cast.
        switch (type) {
            case 0:
                MediaResource.c((MediaResource) resource, liveData, (Schedulers) argument, (ApiResponse) response);
                return;
            case 1:
                MediaResource.a((MediaResource) resource, liveData, (String) argument, (ApiResponse) response);
                return;
            default:
                UploadResource.a((UploadResource) resource, liveData, (Schedulers) argument, (ApiResponse) response);
                return;
        }
    }
}
