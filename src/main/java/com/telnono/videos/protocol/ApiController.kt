/*
 * Turns each server call into a suspend function that the caller awaits. Each function builds a
 * request object from its arguments, usually adding the global deviceId. It then passes that
 * object's url, the object itself and a callback holding the continuation to
 * NetworkController.request. The caller stays suspended until that callback resumes the
 * continuation, so each return type is whatever its callback resumes with. The object keeps no
 * state of its own, so calls may come in any order.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.common.AuctionHistory
import com.telnono.videos.protocol.common.Comment
import com.telnono.videos.protocol.common.OnlineUser
import com.telnono.videos.protocol.common.PayHistory
import com.telnono.videos.protocol.common.Payment
import com.telnono.videos.protocol.common.Payout
import com.telnono.videos.protocol.common.Slot
import com.telnono.videos.protocol.common.Tower
import com.telnono.videos.protocol.common.User
import com.telnono.videos.protocol.common.Video
import com.telnono.videos.protocol.methods.AddAdsCoins
import com.telnono.videos.protocol.methods.AddChatComment
import com.telnono.videos.protocol.methods.AddSlotComent
import com.telnono.videos.protocol.methods.AddToken
import com.telnono.videos.protocol.methods.AuthUser
import com.telnono.videos.protocol.methods.GetAuctionHistory
import com.telnono.videos.protocol.methods.GetChatComments
import com.telnono.videos.protocol.methods.GetLocalPayouts
import com.telnono.videos.protocol.methods.GetOnlineUsers
import com.telnono.videos.protocol.methods.GetPayments
import com.telnono.videos.protocol.methods.GetPayoutHistory
import com.telnono.videos.protocol.methods.GetSlotComments
import com.telnono.videos.protocol.methods.GetUser
import com.telnono.videos.protocol.methods.GetVideos
import com.telnono.videos.protocol.methods.GetWithdrawList
import com.telnono.videos.protocol.methods.LocalPayout
import com.telnono.videos.protocol.methods.PayoutAccount
import com.telnono.videos.protocol.methods.QiwiPayout
import com.telnono.videos.protocol.methods.RegisterOrSign
import com.telnono.videos.protocol.methods.SetWatchClips
import com.telnono.videos.protocol.methods.UpdatePayout
import com.telnono.videos.protocol.methods.UpdateUser
import com.telnono.videos.protocol.methods.WithdrawDc
import com.telnono.videos.protocol.methods.slot.BuySlot
import com.telnono.videos.protocol.methods.slot.GetSlotInfo
import com.telnono.videos.protocol.methods.slot.GetSlots
import com.telnono.videos.protocol.methods.slot.MakeBid
import com.telnono.videos.protocol.methods.tower.BuyTower
import com.telnono.videos.protocol.methods.tower.GetTowerMoney
import com.telnono.videos.protocol.methods.tower.GetTowers
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.deviceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The only inputs shared between calls are deviceId and, for dcPay and getWithdrawList, the user
 * stored in Prefs, both read at call time.
 */
object ApiController {
    /**
     * Every function follows this pattern. No invokeOnCancellation handler is registered, so
     * cancelling the caller ends the wait but does not stop a request already given to
     * NetworkController; kotlinx.coroutines ignores a resume that arrives after cancellation.
     */
    suspend fun addToken(userId: String): Boolean = suspendCancellableCoroutine { continuation ->
        val addToken = AddToken(userId, deviceId)
        // The endpoint comes from the request object's url, so AddToken decides the address, not
        // this function.
        NetworkController.request(addToken.url, addToken, AddTokenDelegate(continuation))
    }
    suspend fun addChatComment(userId: String, text: String): Comment? = suspendCancellableCoroutine { continuation ->
        val addChatComment = AddChatComment(userId, deviceId, text)
        NetworkController.request(addChatComment.url, addChatComment, AddChatCommentCallback(continuation))
    }
    suspend fun addComment(userId: String, slotId: String, text: String): Comment? = suspendCancellableCoroutine { continuation ->
        val addComment = AddSlotComent(userId, deviceId, slotId, text)
        NetworkController.request(addComment.url, addComment, AddCommentCallback(continuation))
    }
    suspend fun addAdsCoins(userId: String): Boolean = suspendCancellableCoroutine { continuation ->
        val addAdsCoins = AddAdsCoins(userId, deviceId)
        NetworkController.request(addAdsCoins.url, addAdsCoins, AddAdsCoinsCallback(continuation))
    }
    /**
     * name and gmail may be omitted when only the user ID is known; the result is the nested
     * AuthUser.Result.Params type.
     */
    suspend fun auth(userId: String, name: String = "", gmail: String = ""): AuthUser.Result.Params? = suspendCancellableCoroutine { continuation ->
        val authUser = AuthUser(userId, name, gmail, deviceId)
        NetworkController.request(authUser.url, authUser, AuthDelegate(continuation))
    }

    suspend fun buySlot(userId: String, slotId: String): Boolean = suspendCancellableCoroutine { continuation ->
        val buySlot = BuySlot(userId, deviceId, slotId)
        NetworkController.request(buySlot.url, buySlot, BuySlotDelegate(continuation))
    }

    suspend fun buyTower(userId: String): Tower? = suspendCancellableCoroutine { continuation ->
        val buyTower = BuyTower(userId, deviceId)
        NetworkController.request(buyTower.url, buyTower, BuyTowerCallback(continuation))
    }

    /**
     * The sender is not a parameter here: the ID comes from Prefs.user, and when no user is stored
     * the elvis sends an empty ID instead of failing. amount is an Int, while the other payout
     * calls take a String. WithdrawDc receives ID, deviceId, amount, serviceId, toAccount, an
     * order that differs from this signature.
     */
    suspend fun dcPay(
        toAccount: String,
        serviceId: String,
        amount: Int
    ): String = suspendCancellableCoroutine { continuation ->
        val withdrawDc = WithdrawDc(Prefs.user?.ID ?: "", deviceId, amount, serviceId, toAccount)
        NetworkController.request(withdrawDc.url, withdrawDc, DcPayCallback(continuation))
    }

    /**
     * lastAuctionId defaults to "0", so callers may omit it; the value is passed through
     * unchanged.
     */
    suspend fun getAuctionHistory(userId: String, lastAuctionId: String = "0"): Array<AuctionHistory> = suspendCancellableCoroutine { continuation ->
        val getAuctionHistory = GetAuctionHistory(userId, lastAuctionId, deviceId)
        NetworkController.request(getAuctionHistory.url, getAuctionHistory, GetAuctionHistoryDelegate(continuation))
    }

    suspend fun getChatComments(userId: String, lastId: String): Array<Comment> = suspendCancellableCoroutine { continuation ->
        val getChatComments = GetChatComments(userId, deviceId, lastId)
        NetworkController.request(getChatComments.url, getChatComments, ChatCommentsDelegate(continuation))
    }

    suspend fun getComments(userId: String, slotId: String, lastId: String):
            Array<Comment> = suspendCancellableCoroutine { continuation ->
        val getComments = GetSlotComments(userId, deviceId, slotId, lastId)
        NetworkController.request(getComments.url, getComments, CommentsResponseDelegate(continuation))
    }

    suspend fun getLocalPayouts(userId: String): Array<Payout> = suspendCancellableCoroutine { continuation ->
        val getLocalPayouts = GetLocalPayouts(userId, deviceId)
        NetworkController.request(getLocalPayouts.url, getLocalPayouts, LocalPayoutsResponseDelegate(continuation))
    }

    /**
     * The Int and list pair comes whole from OnlineUsersResponseDelegate. lastId is a Long here, while
     * the comment calls take it as a String.
     */
    suspend fun getOnlineUsers(userId: String, lastId: Long): Pair<Int, List<OnlineUser>> = suspendCancellableCoroutine { continuation ->
        val getOnlineUsers = GetOnlineUsers(userId, lastId, deviceId)
        NetworkController.request(getOnlineUsers.url, getOnlineUsers, OnlineUsersResponseDelegate(continuation))
    }

    suspend fun getPayments(userId: String): Array<Payment> = suspendCancellableCoroutine { continuation ->
        val getPayments = GetPayments(userId, deviceId)
        NetworkController.request(getPayments.url, getPayments, PaymentsResponseDelegate(continuation))
    }

    suspend fun getPayoutHistory(userId: String): Array<PayHistory> = suspendCancellableCoroutine { continuation ->
        val getPayoutHistory = GetPayoutHistory(userId, deviceId)
        NetworkController.request(getPayoutHistory.url, getPayoutHistory, PayoutHistoryResponseDelegate(continuation))
    }

    suspend fun getSlotInfo(userId: String, slotId: String): GetSlotInfo.Result.Params? = suspendCancellableCoroutine { continuation ->
        val getSlotInfo = GetSlotInfo(userId, deviceId, slotId)
        NetworkController.request(getSlotInfo.url, getSlotInfo, SlotInfoDelegate(continuation))
    }

    suspend fun getSlots(userId: String): GetSlots.Result.Params = suspendCancellableCoroutine { continuation ->
        val getSlots = GetSlots(userId, deviceId)
        NetworkController.request(getSlots.url, getSlots, SlotsDelegate(continuation))
    }

    suspend fun getTowerMoney(userId: String, towerId: Long): Double = suspendCancellableCoroutine { continuation ->
        val getTowerMoney = GetTowerMoney(userId, deviceId, towerId)
        NetworkController.request(getTowerMoney.url, getTowerMoney, TowerMoneyDelegate(continuation))
    }

    /**
     * lastId defaults to 0, so getTowers(userId) is the plain first call.
     */
    suspend fun getTowers(userId: String, lastId: Long = 0): GetTowers.Result.Params? = suspendCancellableCoroutine { continuation ->
        val getTowers = GetTowers(userId, deviceId, lastId)
        NetworkController.request(getTowers.url, getTowers, GetTowersDelegate(continuation))
    }

    suspend fun getUser(userId: String): GetUser.Result.Params? = suspendCancellableCoroutine { continuation ->
        val getUser = GetUser(userId, deviceId)
        NetworkController.request(getUser.url, getUser, GetUserDelegate(continuation))
    }

    /**
     * lastClipId defaults to "0" like getAuctionHistory; the result is a mutable ArrayList rather
     * than an Array.
     */
    suspend fun getVideos(userId: String, lastClipId: String = "0"): ArrayList<Video> = suspendCancellableCoroutine { continuation ->
        val getVideos = GetVideos(userId, lastClipId)
        // GetVideos is built without deviceId, as are RegisterOrSign and SetWatchClips below;
        // every other request here carries it.
        NetworkController.request(getVideos.url, getVideos, GetVideosDelegate(continuation))
    }

    /**
     * Takes no user argument, and like dcPay falls back to an empty ID when Prefs holds no user.
     */
    suspend fun getWithdrawList(): Array<GetWithdrawList.Withdraw> = suspendCancellableCoroutine { continuation ->
        val getWithdrawList = GetWithdrawList(Prefs.user?.ID ?: "", deviceId)
        NetworkController.request(getWithdrawList.url, getWithdrawList, WithdrawListDelegate(continuation))
    }

    /**
     * The signature order is userId, toAccount, serviceName, amount, but LocalPayout takes userId,
     * amount, serviceName, toAccount, deviceId, so edits on either side must keep this mapping.
     */
    suspend fun localPay(
        userId: String,
        toAccount: String,
        serviceName: String,
        amount: String
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val localPayout =
            LocalPayout(userId, amount, serviceName, toAccount, deviceId)
        NetworkController.request(localPayout.url, localPayout, LocalPayDelegate(continuation))
    }

    /**
     * A bid resolves to an array of Slot values rather than a success flag like buySlot.
     */
    suspend fun makeBid(userId: String, slotId: String, coins: Int): Array<Slot> = suspendCancellableCoroutine { continuation ->
        val makeBid = MakeBid(userId, deviceId, slotId, coins)
        NetworkController.request(makeBid.url, makeBid, MakeBidObserver(continuation))
    }

    /**
     * PayoutAccount, and QiwiPayout below, take amount before toAccount, the reverse of these
     * signatures.
     */
    suspend fun payout(userId: String, toAccount: String, amount: String): Boolean = suspendCancellableCoroutine { continuation ->
        val payoutAccount = PayoutAccount(userId, amount, toAccount,deviceId)
        NetworkController.request(payoutAccount.url, payoutAccount, PayoutObserver(continuation))
    }

    suspend fun qiwiPay(userId: String, toAccount: String, amount: String): Boolean = suspendCancellableCoroutine { continuation ->
        val qiwiPayout = QiwiPayout(userId, amount, toAccount,deviceId)
        NetworkController.request(qiwiPayout.url, qiwiPayout, QiwiPayCallback(continuation))
    }

    suspend fun registerOrSign(userId: String): RegisterOrSign.Result.Params? = suspendCancellableCoroutine { continuation ->
        val registerOrSign = RegisterOrSign(userId)
        NetworkController.request(registerOrSign.url, registerOrSign, RegisterOrSignCallback(continuation))
    }

    /**
     * Only the enum's ordinal reaches the server. Reordering or inserting constants in
     * SetWatchClips.Watched therefore changes the number sent for existing values: the first
     * constant is always sent as 0.
     */
    suspend fun setWatched(userId: String, clipId: String, watched: SetWatchClips.Watched): Int = suspendCancellableCoroutine { continuation ->
        val setWatched = SetWatchClips(userId, clipId, watched.ordinal)
        NetworkController.request(setWatched.url, setWatched, SetWatchedCallback(continuation))
    }

    /**
     * UpdatePayout.ResultCode is also sent by position, not name, so the same ordering rule
     * applies; comment may be omitted.
     */
    suspend fun updateApplication(userId: String, applicationId: String, result: UpdatePayout.ResultCode, comment: String = ""): Boolean = suspendCancellableCoroutine { continuation ->
        val updateApplication = UpdatePayout(userId, applicationId, result.ordinal, comment, deviceId)
        NetworkController.request(updateApplication.url, updateApplication, UpdateApplicationListener(continuation))
    }

    /**
     * token may be null, and both find-token fields default to null, so a plain rename passes only
     * userId, name and token. UpdateUser places deviceId between token and last_find_token_time.
     */
    suspend fun updateUser(userId: String, name: String, token: String?, lastFindTokenTime: String? = null, findTokenCount: Int? = null): User? = suspendCancellableCoroutine { continuation ->
        val updateUser = UpdateUser(userId, name, token, deviceId, lastFindTokenTime, findTokenCount)
        NetworkController.request(updateUser.url, updateUser, UpdateUserListener(continuation))
    }

    /**
     * Returns at once without waiting for updateUserDataTask, so callers get no result back from
     * it.
     */
    fun updateUserData() {
        // A new CoroutineScope is created on each call and not stored, so nothing here can cancel
        // the launched job. It runs on the IO dispatcher, outside any screen's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            updateUserDataTask()
        }
    }
}
