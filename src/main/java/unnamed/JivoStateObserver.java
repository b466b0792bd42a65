/*
 * Feeds LiveData changes into a MediatorLiveData by sending each new value to a static handler
 * chosen by sourceType. One instance is registered per source, and the value type that source
 * emits must match the cast in its branch, otherwise onChanged throws ClassCastException.
 * Chat-level states go to JivoChatViewModel, contact form entries and strings go to
 * ContactFormItemViewModel, and any unlisted sourceType goes to JivoChatButtonViewModel.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.fensanix.sdk.model.repository.connection.ConnectionState;
import com.fensanix.sdk.model.repository.history.HistoryState;
import com.fensanix.sdk.model.repository.profile.ProfileState;
import com.fensanix.sdk.model.repository.rating.RatingState;
import com.fensanix.sdk.model.repository.unsupported.UnsupportedState;
import com.fensanix.sdk.model.repository.upload.UploadFilesState;
import com.fensanix.sdk.ui.chat.JivoChatViewModel;
import com.fensanix.sdk.ui.chat.items.ContactFormEntry;
import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel;
import com.fensanix.sdk.ui.views.JivoChatButtonViewModel;

public final class JivoStateObserver implements Observer {
    public final MediatorLiveData liveData;
    /**
     * Fixed at construction. Values 0 to 16 have their own branch; anything else reaches the
     * default branch.
     */
    public final int sourceType;

    public JivoStateObserver(MediatorLiveData liveData, int sourceType) {
        this.sourceType = sourceType;
        this.liveData = liveData;

    }

    @Override
    public final void onChanged(Object object) {
        // sourceType selects the handler that updates the mediator
        switch (this.sourceType) {
            // Cases 7 and 4 both take a MessagesState, and cases 3 and 6 both take a
            // ConnectionState, but each case in a pair calls a different handler.
            case 7:
                JivoChatViewModel.c(this.liveData, (MessagesState) object);
                break;
            case 4:
                JivoChatViewModel.n(this.liveData, (MessagesState) object);
                break;
            case 13:
                ContactFormItemViewModel.f(this.liveData, (ContactFormEntry) object);
                break;
            case 0:
                JivoChatViewModel.k(this.liveData, (UnsupportedState) object);
                break;
            case 12:
                ContactFormItemViewModel.d(this.liveData, (ContactFormEntry) object);
                break;
            case 10:
                ContactFormItemViewModel.k(this.liveData, (ContactFormEntry) object);
                break;
            case 3:
                JivoChatViewModel.j(this.liveData, (ConnectionState) object);
                break;
            case 6:
                JivoChatViewModel.d(this.liveData, (ConnectionState) object);
                break;
            case 1:
                JivoChatViewModel.o(this.liveData, (RatingState) object);
                break;
            case 16:
                // Cases 16, 14 and 15 all pass a String to ContactFormItemViewModel, each to its
                // own method.
                ContactFormItemViewModel.j(this.liveData, (String) object);
                break;
            case 2:
                JivoChatViewModel.g(this.liveData, (String) object);
                break;
            case 14:
                ContactFormItemViewModel.g(this.liveData, (String) object);
                break;
            case 5:
                // The value is passed on as a Boolean with no unboxing, so a null from the source
                // reaches the handler as null.
                Boolean value = (Boolean)object;
                JivoChatViewModel.z(this.liveData, value);
                break;
            case 8:
                JivoChatViewModel.A(this.liveData, (ProfileState) object);
                break;
            case 11:
                ContactFormItemViewModel.l(this.liveData, (ContactFormEntry) object);
                break;
            case 15:
                ContactFormItemViewModel.c(this.liveData, (String) object);
                break;
            // The default sits before case 9. Its break is what keeps an unlisted sourceType from
            // falling through into the upload-files handler.
            default:
                JivoChatButtonViewModel.a(this.liveData, (HistoryState)object);
                break;
            case 9:
                JivoChatViewModel.x(this.liveData, (UploadFilesState) object);
        }
    }
}
