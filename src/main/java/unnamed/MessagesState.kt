/*
 * Immutable snapshot of message-related state: an id string, two flags and one sub-state per
 * message source. Its size property totals the entries across all sources, so callers get one
 * count without walking each part themselves.
 */
package unnamed

import com.fensanix.sdk.model.repository.contacts.ContactFormState
import com.fensanix.sdk.model.repository.history.HistoryState
import com.fensanix.sdk.model.repository.pending.PendingState
import com.fensanix.sdk.model.repository.rating.RatingState
import com.fensanix.sdk.model.repository.send.SendMessageState
import com.fensanix.sdk.model.repository.unsupported.UnsupportedState
import com.fensanix.sdk.model.repository.upload.UploadFilesState

data class MessagesState(
    @JvmField val myId: String,
    @JvmField val hasWelcome: Boolean,
    @JvmField val hasOffline: Boolean,
    @JvmField val historyState: HistoryState,
    @JvmField val sendMessageState: SendMessageState,
    @JvmField val eventMessages: List<*>,
    @JvmField val uploadFilesState: UploadFilesState,
    @JvmField val pendingState: PendingState,
    @JvmField val contactFormState: ContactFormState,
    @JvmField val unsupportedState: UnsupportedState,
    @JvmField val ratingState: RatingState,
) {
    val size: Int
        get() {
            // Sums eight counts, one per source; hasWelcome and hasOffline add nothing. For
            // example, 10 history messages, 2 being sent and 1 upload give 13 when the other
            // sources are empty.
            return historyState.messages.size +
                    sendMessageState.messages.size +
                    eventMessages.size +
                    uploadFilesState.files.size +
                    pendingState.size +
                    contactFormState.size +
                    unsupportedState.messages.size +
                    ratingState.size
        }
}
