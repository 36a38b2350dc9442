/*
 * Backs a main screen that shows paged media, profile and login state, download counters and
 * several premium offers, exposing results through value holders and one-shot event holders that
 * the UI observes. The constructor's init builds the cached paging flow, launches a startup
 * coroutine and registers a listener with the remote config manager; onCleared removes that same
 * listener under the same lock. Most suspend methods read stored preferences and remote config
 * flags and post results with postValue, so they can run on any thread. The lifetime sale methods
 * share stored timer, finish and banner-closed times, and runLifetimeSaleTimer relies on
 * shouldShowLifetimeSale and its helpers before touching them.
 */
package app.mainscreen

import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.adapter.CallbackAdapter
import app.bridge2.PremiumFeatures
import config.ConfigStore
import app.data.DatabaseGateway
import app.download4.DownloadState
import state.StateFlowHolder
import app.events3.Empty
import app.events3.EventChannel
import app.events3.ValueHolder
import app.post.model.LoginState
import app.post.model.PostItem
import app.social.MediaInfo2
import mainscreen.ViewModelHolder
import app.remoteconfig.RemoteConfigManager
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.viewmodel.BaseViewModel
import ru.zendetec.pinterest.downloader.core.data.config.remote.entity.NotificationsInfo

/**
 * Needs a DatabaseGateway whose settings object is a RemoteConfigManager, since init, onCleared
 * and several checks cast it without a type test and would throw otherwise.
 */
class PremiumViewModel(
    val appContainer: DatabaseGateway,
    val eventBus: PremiumFeatures,
    private val mediaSource: CallbackAdapter
) : BaseViewModel() {

    /**
     * The same instance must reach both add in init and remove in onCleared, so it is created once
     * per view model.
     */
    val notificationsListener = ViewModelHolder(this)
    val tipsController = tips.TipsController()

    /**
     * localCount and remoteCount are only summed by updateBadgeCount; each must be set before that
     * call for the badge to be current.
     */
    var localCount = 0
    var remoteCount = 0

    /**
     * Assigned once in init from the paging pipeline and never replaced.
     */
    val pagedMedia: Flow<*>
    val blurEnabledState = ValueHolder<Boolean>(null)
    val onStartEvent = StateFlowHolder<Unit>(12)
    val profilePicState = ValueHolder<String>(null)
    val usernameState = ValueHolder<String>(null)
    val loginState = ValueHolder<LoginState>(null)
    val tipsEnabledState = ValueHolder<Unit>(null)
    val tipsEvent = StateFlowHolder<Unit>(12)
    val openUrlEvent = StateFlowHolder<String>(12)
    val closeEvent = StateFlowHolder<Unit>(12)
    val freeOfferEvent = StateFlowHolder<PostItem>(12)
    val lifetimeOfferEvent = StateFlowHolder<Unit>(12)
    val notificationEvent = StateFlowHolder<Unit>(12)
    val premiumEvent = StateFlowHolder<post.PremiumOfferOptions>(12)
    val bannerEvent = StateFlowHolder<String>(12)
    val timerEvent = StateFlowHolder<PostItem>(12)
    val trialEvent = StateFlowHolder<Unit>(12)
    val renewEvent = StateFlowHolder<Unit>(12)
    val cancelEvent = StateFlowHolder<MediaInfo2>(12)
    val restoreEvent = StateFlowHolder<Unit>(12)
    val shareEvent = StateFlowHolder<Unit>(12)
    val rateEvent = StateFlowHolder<Unit>(12)
    val feedbackEvent = StateFlowHolder<Unit>(12)
    val helpEvent = StateFlowHolder<Unit>(12)
    val downloadEvent = StateFlowHolder<Unit>(12)
    val freeStateA = ValueHolder<Boolean>(null)
    val badgeCount = ValueHolder<Int>(null)
    val badgeVisible = ValueHolder<Boolean>(null)
    val notificationCount = ValueHolder<Int>(null)
    val notificationVisible = ValueHolder<Boolean>(null)
    val settingsEventA = StateFlowHolder<Unit>(12)
    val settingsEventB = StateFlowHolder<Unit>(12)
    val settingsEventC = StateFlowHolder<Unit>(12)
    val settingsEventD = StateFlowHolder<String>(12)
    val settingsEventE = StateFlowHolder<String>(12)
    val sessionChannel = EventChannel()
    val loadingState = ValueHolder<Boolean>(null)
    val downloadFolder = ValueHolder<String>(null)
    val downloadFolderLabel = ValueHolder<String>(null)
    val errorState = ValueHolder<Boolean>(null)
    val hasNotificationState = ValueHolder<Boolean>(null)
    val notificationChangedState = ValueHolder<Boolean>(null)
    val lifetimeBannerEvent = StateFlowHolder<Unit>(12)
    val lifetimeSaleEvent = StateFlowHolder<Unit>(12)
    val lifetimeClosedEvent = StateFlowHolder<Unit>(12)
    val premiumForFreeState = ValueHolder<Boolean>(null)
    val pageState = StateFlowHolder<Boolean>(12)
    val messageEvent = StateFlowHolder<Unit>(12)
    val itemsState = ValueHolder<Boolean>(null)
    val progressState = ValueHolder<Boolean>(null)

    /**
     * Holds the last value read by observeNotificationInfo, or null when the feature is off or
     * none was returned.
     */
    var notificationsInfo: NotificationsInfo? = null

    init {
        // Pages of 33 items with placeholders enabled, built from mediaSource.
        val pagingFlow = Pager(
            PagingConfig(pageSize = 33, enablePlaceholders = true),
            pagingSourceFactory = com.mobilefuse.sdk.h(mediaSource, 24) as () -> androidx.paging.PagingSource<Int, Any>
        ).flow
        // debounce(300L) drops any emission followed by another within 300 ms, so only the latest
        // of a burst passes on.
        val debouncedFlow = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.m(pagingFlow, 3)
            .debounce(300L)
        // cachedIn(viewModelScope) keeps loaded pages for new collectors until the scope is
        // cancelled on clear.
        pagedMedia = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.m(debouncedFlow, 8)
            .cachedIn(viewModelScope)

        // Launched in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = StartupTask(this, 0))

        val remoteConfig = appContainer.settings as RemoteConfigManager
        // Adding the listener and checking fetched happen under one lock, the same one onCleared
        // takes, so a registration and the fetched check see a consistent listener list.
        synchronized(remoteConfig.listeners) {
            remoteConfig.listeners.add(notificationsListener)
            if (remoteConfig.fetched) {
                // When config is already fetched at creation, this coroutine starts at once rather
                // than waiting on the listener.
                viewModelScope.launch(block = PromoActionCoroutine(this, 3))
            }
        }
    }

    /**
     * Every check must pass in this order; for example with the remote flag on and no prior
     * premium, 14 downloads returns false and 15 returns true.
     */
    suspend fun isFreePremiumOfferEnabled(): Boolean {
        val remoteConfig = appContainer.settings as RemoteConfigManager
        val isOfferEnabledRemotely = remoteConfig.remoteConfig.getBoolean("FREE_PREMIUM_OFFER_ENABLED")
        if (!isOfferEnabledRemotely) return false
        if (appContainer.preferences.isPremiumForFreeEnabled()) return false
        if (appContainer.preferences.isPremiumBoughtEarlier()) return false
        if (appContainer.preferences.isPremiumForFreeTriedBefore()) return false
        return appContainer.preferences.getNumberMediaDownloaded() > 14
    }

    suspend fun loadNotificationCount(items: List<*>) {
        // Counts, on the IO dispatcher, entries whose DownloadState is downloading; each entry
        // must be a DownloadState or the cast throws.
        val count = withContext(Dispatchers.IO) {
            items.count { it.isNotificationEnabled() }
        }
        notificationCount.postValue(count)
        notificationVisible.postValue(count > 0)
    }

    /**
     * For example localCount 2 and remoteCount 3 post 5 and a visible badge; both zero post 0 and
     * hidden.
     */
    fun updateBadgeCount() {
        val totalCount = localCount + remoteCount
        badgeCount.postValue(totalCount)
        badgeVisible.postValue(totalCount > 0)
    }

    /**
     * When the sale should not show, only an Empty event is posted on sessionChannel and no stored
     * time changes.
     */
    suspend fun runLifetimeSaleTimer() {
        if (!shouldShowLifetimeSale()) {
            sessionChannel.events.postValue(Empty.instance)
            return
        }
        val prefs = appContainer.preferences
        val startMillis = prefs.getLifetimePremiumSaleTimerEndMillis()

        // A stored end of 0 means no timer is running yet, so a new one is started.
        val timerEndMillis = if (startMillis == 0L) {
            val remoteConfig = appContainer.settings as RemoteConfigManager
            val configDays = remoteConfig.remoteConfig.getLong("LIFETIME_PREMIUM_SALE_TIMER_DAYS")
            // Days converted to milliseconds as Long, so 3 days adds 259,200,000 ms to the current
            // time.
            val durationMillis = configDays * 86400000
            val newTimerEnd = appContainer.currentTimeMillis() + durationMillis
            prefs.setLifetimePremiumSaleTimerEndMillis(newTimerEnd)
            newTimerEnd
        } else {
            startMillis
        }

        val remainingMillis = timerEndMillis - appContainer.currentTimeMillis()
        // While time remains, the main page's timer counts down to the stored end and the banner
        // shows; the stored end is left alone.
        if (remainingMillis > 0L) {
            com.bumptech.glide.f.n(lifetimeSaleEvent)
            com.bumptech.glide.f.n(lifetimeBannerEvent)
            return
        }

        // Once expired, the finish time is stored and the end reset to 0, so
        // isLifetimeSaleDisplayDue then measures its period from this finish and the next run
        // starts a fresh timer.
        val currentTime = appContainer.currentTimeMillis()
        prefs.setLifetimePremiumSaleFinishMillis(currentTime)
        prefs.setLifetimePremiumSaleTimerEndMillis(0L)
    }

    suspend fun checkNotificationPrompt() {
        val hasPermission: Boolean
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and later the permission is a runtime grant, and 0 is
            // PackageManager.PERMISSION_GRANTED; earlier versions count as granted.
            hasPermission = ContextCompat.checkSelfPermission(com.bumptech.glide.d.v().applicationContext, "android.permission.POST_NOTIFICATIONS") == 0
        } else {
            hasPermission = true
        }

        val prefs = appContainer.preferences
        if (hasPermission) {
            // Granting the permission switches the notification screen flag on for later checks.
            prefs.setNotificationScreenEnabled(true)
        }

        // The missing-permission branch wins over tips; each event waits one second before
        // posting, and nothing posts when neither applies.
        if (!hasPermission && prefs.isNotificationScreenEnabled()) {
            delay(1000L)
            com.bumptech.glide.f.n(tipsEvent)
        } else if (prefs.isTipsEnabled()) {
            delay(1000L)
            com.bumptech.glide.f.n(downloadEvent)
        }
    }

    /**
     * Premium users get the result in freeStateA, others in premiumForFreeState; the list is
     * scanned on the IO dispatcher.
     */
    suspend fun checkDownloadedMediaPremium(mediaList: List<*>) {
        val hasDownloaded = withContext(Dispatchers.IO) {
            mediaList.hasDownloadedMedia()
        }

        val prefs = appContainer.preferences
        if (prefs.isPremium()) {
            freeStateA.setIfChanged(hasDownloaded)
        } else {
            premiumForFreeState.setIfChanged(hasDownloaded)
        }
    }

    /** A grid tile: a failed post asks to download it again, a finished one opens in the viewer. */
    fun onPostClick(item: PostItem) {
        val post = item.sharedItem.post
        // A post without postInfo is ignored, and an item still showing progress with no error
        // posts nothing.
        val info = post.postInfo ?: return
        when {
            item.isErrorVisible -> timerEvent.post(item)
            !item.isProgressVisible -> cancelEvent.post(MediaInfo2(post.id, info.username, info.caption, info.thumbnailPath, info.type, info.url))
        }
    }

    /**
     * Turns free premium off only when enabled and the current time is strictly past the stored
     * finish; for finish 1000 and now 1000 it stays on.
     */
    suspend fun checkPremiumForFreeExpiry() {
        val prefs = appContainer.preferences
        if (!prefs.isPremiumForFreeEnabled()) return
        val currentTime = appContainer.currentTimeMillis()
        val finishMillis = prefs.getPremiumForFreeFinishMillis()
        if (currentTime <= finishMillis) return
        appContainer.setPremiumForFreeEnabled(false)
    }

    suspend fun loadUserProfile() {

        val prefs = ConfigStore.getInstance()
        val cookie = prefs.getCookie()
        // The session cookie carries "_auth=1" once the user is signed in.
        val isLoggedIn = cookie != null && cookie.contains("_auth=1", false)

        // Signed out posts empty picture and name with LoginState.LOGIN; signed in posts stored
        // values, with null mapped to empty strings, and LoginState.LOGOUT.
        if (!isLoggedIn) {
            profilePicState.postValue("")
            usernameState.postValue("")
            loginState.postValue(LoginState.LOGIN)
        } else {
            val userPrefs = appContainer.preferences
            val profilePicUrl = userPrefs.getProfilePicUrl() ?: ""
            profilePicState.postValue(profilePicUrl)

            val username = userPrefs.getUsername()
            usernameState.postValue(username ?: "")

            loginState.postValue(LoginState.LOGOUT)
        }
    }

    suspend fun observeBlurSetting() {
        val blurEnabled = appContainer.preferences.isBlurEnabled()
        blurEnabledState.postValue(blurEnabled)
    }

    suspend fun observeDownloads(scope: CoroutineScope) {
        val flow = appContainer.getDownloadsFlow()
        // launchIn starts collection in the caller's scope and returns at once, so the collection
        // lasts as long as that scope.
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.j(flow, PromoActionCoroutine(this, 4), 3)
            .launchIn(scope)
    }

    suspend fun observeNotificationInfo() {
        val remoteConfig = appContainer.settings as RemoteConfigManager
        // With the flag off nothing is posted, so both holders keep earlier values.
        val isEnabled = remoteConfig.remoteConfig.getBoolean("NOTIFICATION_INFO_ENABLED")
        if (!isEnabled) return
        val info = remoteConfig.getNotificationsInfo()
        notificationsInfo = info
        hasNotificationState.postValue(info != null)
        // Change is detected by comparing the info's hashCode with the stored hash; a null info
        // posts false for changed.
        val infoHash = info?.hashCode()

        if (infoHash == null) {
            notificationChangedState.postValue(false)
            return
        }

        val savedHash = appContainer.preferences.getLastNotificationsHashcode()
        notificationChangedState.postValue(infoHash != savedHash)
    }

    suspend fun observeSettings(scope: CoroutineScope) {
        val flow = appContainer.getSettingsFlow()
        // Like observeDownloads, collection runs in the given scope and this call does not wait
        // for it.
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.j(flow, StartupTask(this, 1), 3)
            .launchIn(scope)
    }

    /**
     * Gates in order: not premium, premium available, display period passed, sale flag on, then
     * banner due.
     */
    suspend fun shouldShowLifetimeSale(): Boolean {
        if (appContainer.preferences.isPremium()) return false
        if (!eventBus.isPremiumAvailable()) return false
        if (!isLifetimeSaleDisplayDue()) return false

        val remoteConfig = appContainer.settings as RemoteConfigManager
        if (!remoteConfig.remoteConfig.getBoolean("LIFETIME_PREMIUM_SALE_ENABLED")) return false

        val isTimerEnabled = remoteConfig.remoteConfig.getLong("LIFETIME_PREMIUM_SALE_TIMER_DAYS") > 0
        // With a timer length of zero or less, the sale still shows only if a positive end time
        // was stored earlier.
        if (!isTimerEnabled) {
            val timerEnd = appContainer.preferences.getLifetimePremiumSaleTimerEndMillis()
            if (timerEnd <= 0L) return false
        }

        return isLifetimeBannerDue()
    }

    /**
     * Whole days since the banner was closed; closed 20 hours ago gives 0 and false, 25 hours
     * gives 1 and true. abs makes a closed time in the future count the same way.
     */
    suspend fun isLifetimeBannerDue(): Boolean {
        val currentTime = appContainer.currentTimeMillis()
        val closedTime = appContainer.preferences.getLifetimePremiumSaleBannerClosedMillis()
        val daysSince = abs(currentTime - closedTime) / 86400000
        return daysSince > 0
    }

    /**
     * Whole days since the last sale finished must exceed the remote period; with a period of 7, a
     * finish 7.5 days ago gives 7 and false, 8 days gives true.
     */
    suspend fun isLifetimeSaleDisplayDue(): Boolean {
        val currentTime = appContainer.currentTimeMillis()
        val finishTime = appContainer.preferences.getLifetimePremiumSaleFinishMillis()
        val daysSince = abs(currentTime - finishTime) / 86400000
        val remoteConfig = appContainer.settings as RemoteConfigManager
        val displayPeriod = remoteConfig.remoteConfig.getLong("LIFETIME_PREMIUM_SALE_DISPLAY_PERIOD_DAYS")
        return daysSince > displayPeriod
    }

    /**
     * Removal takes the same lock as registration in init.
     */
    override fun onCleared() {
        val remoteConfig = appContainer.settings as RemoteConfigManager
        synchronized(remoteConfig.listeners) {
            remoteConfig.listeners.remove(notificationsListener)
        }
        super.onCleared()
    }
}

// A download row counts (counter, cancel screen) while it gets its info, the step the cancel screen cancels.
private fun Any?.isNotificationEnabled() = (this as DownloadState).isDownloading

/**
 * True when any entry is a DownloadState that is downloading; an empty list gives false and a
 * non-DownloadState entry throws.
 */
private fun List<*>.hasDownloadedMedia() = any { it.isNotificationEnabled() }
