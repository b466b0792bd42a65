/*
 * Shows the signed-in user's profile and lets them link a Google account, rename themselves, open
 * payouts or the privacy page, and clear the app cache. The stored user in Prefs drives the
 * screen: setData switches between the Google sign-in block and the profile block, and it runs at
 * creation and again whenever Prefs.userUpdate emits. Google linking runs from the button, through
 * the activity result, into addGoogle, which sends the account to the view model and stores the
 * returned user. Saving a name also stores the returned user, so both flows refresh the screen
 * through the same observer.
 */
package com.telnono.videos.ui.profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.databinding.FragmentProfileBinding
import com.telnono.videos.protocol.common.User
import com.telnono.videos.ui.helpers.BrowserActivity
import com.telnono.videos.ui.home.BaseFragment
import com.telnono.videos.ui.payouts.PayoutsActivity
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.ResultData
import com.telnono.videos.utils.cacheSize
import com.telnono.videos.utils.formatSize
import com.telnono.videos.utils.isOnline
import com.telnono.videos.utils.msg
import com.telnono.videos.utils.setDebounceClickListener
import com.telnono.videos.utils.showAlert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileFragment: BaseFragment() {
    private val viewModel: ProfileViewModel by viewModels()
    private lateinit var binding: FragmentProfileBinding
    /**
     * Request code for the sign-in activity; onActivityResult only handles results that carry this
     * code.
     */
    private val googleAuth = 506
    /**
     * Assigned in initGoogle during onCreateView, so it is set before the Google button can be
     * tapped.
     */
    private lateinit var signInClient: GoogleSignInClient

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        binding.privacyTvG.setOnClickListener {
            BrowserActivity.getInstance(
                requireActivity(),
                "https://privacy.example/app_privacy",
                getString(R.string.accept_rules)
            )
        }

        binding.payoutsBtn.setDebounceClickListener {
            startActivity(Intent(requireActivity(), PayoutsActivity::class.java))
        }

        binding.googleBtn.setDebounceClickListener {
            this@ProfileFragment.startActivityForResult(signInClient.signInIntent, googleAuth)
            // Disabled until a flow ends; the error and offline paths turn it back on, while a
            // successful link leaves it off because the profile block replaces it.
            binding.googleBtn.isEnabled = false
        }

        binding.saveBtn.setDebounceClickListener {
            val name = binding.nameEdt.text.toString().trim()
            if (name.isEmpty()) {
                msg(requireContext(), getString(R.string.enter_name))
                return@setDebounceClickListener
            }

            // Without a stored user the tap does nothing, since the update needs the user's ID.
            val user = Prefs.user ?: return@setDebounceClickListener
            viewModel.update(user.ID, name).observe(viewLifecycleOwner) {
                when(it) {
                    is ResultData.Loading -> progress.show()
                    is ResultData.Success -> {
                        progress.dismiss()
                        // Storing the user posts to userUpdate, so setData shows the new name; a
                        // success with null data only closes the progress.
                        it.data?.let { Prefs.user = it }
                    }
                    else -> progress.dismiss()
                }
            }
        }

        binding.clearCache.setOnClickListener { clearCache() }

        val user = Prefs.user
        // Made whatever the stored user: a later user update can still show the Google button.
        initGoogle()
        if (user != null) {
            setData(user)
        }
        // Set once here: Prefs.isAdm reads Prefs.user, which posts to userUpdate, so reading it in
        // setData (the userUpdate observer) would call setData again without end.
        binding.payoutsBtn.visibility = if (Prefs.isAdm) View.VISIBLE else View.GONE

        // Runs setData on every later change to the stored user, including those made by this
        // screen's own save and Google flows.
        Prefs.userUpdate.observe(viewLifecycleOwner) { it?.let { setData(it) } }
        return binding.root
    }

    private fun addGoogle(email: String, name: String?, avatar: String?) {
        // Offline, the attempt ends quietly and the button is enabled again so the user can retry.
        if (!isOnline(requireActivity())) {
            binding.googleBtn.isEnabled = true
            return
        }

        val user = Prefs.user ?: return
        // Falls back to the name "User" when the Google account has no display name.
        viewModel.auth(user.ID, name ?: "User", email).observe(viewLifecycleOwner) {
            when(it) {
                is ResultData.Loading -> progress.show()
                is ResultData.Success -> {
                    progress.dismiss()
                    // Saved on any success, even when the account turns out to be blocked; setData
                    // reads it back to choose the avatar image.
                    Prefs.setStringPref("PREF_AVATAR", avatar)

                    val data = it.data
                    if (data != null) {
                        // A blocked account does not replace the stored user: only its locked flag
                        // is set to 1, and the rest of the local data stays.
                        if (data.isBlocked) {
                            val u = Prefs.user
                            u?.locked = 1
                            Prefs.user = u
                            showAlert(requireActivity(), getString(R.string.locked), true)
                        } else {
                            Prefs.user = data
                            // The new user replaces the stored one, and the message depends on the
                            // coins: a coin of 5 shows success_auth, while 0 shows auth_success.
                            App.instance.updateToken(true)
                            if (data.coin > 0) {
                                showAlert(requireActivity(), getString(R.string.success_auth))
                            } else {
                                showAlert(requireActivity(), R.string.auth_success)
                            }
                        }
                    } else {
                        showAlert(requireActivity(), R.string.error_sigin_in_google)
                        binding.googleBtn.isEnabled = true
                    }
                }
                else -> {
                    progress.dismiss()
                    binding.googleBtn.isEnabled = true
                }
            }
        }
    }

    private fun initGoogle() {
        val options: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com").requestEmail().build()
        signInClient = GoogleSignIn.getClient(requireActivity(), options)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled sign-in may bring no intent; it then fails as an ApiException below.
        if (requestCode == googleAuth) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                // An account without an email cannot be linked, so it is handled as a failed
                // sign-in.
                if (account != null && account.email != null) {
                    val avatar = if(account.photoUrl != null) account.photoUrl.toString() else null
                    addGoogle(account.email!!, account.displayName, avatar)
                } else {
                    progress.dismiss()
                    binding.googleBtn.isEnabled = true
                    showAlert(requireActivity(), R.string.error_sigin_in_google)
                }
            } catch (e: ApiException) {
                Log.e("ProfileFragment", "onActivityResult: ", e)
                progress.dismiss()
                showAlert(requireActivity(), R.string.error_sigin_in_google)
                binding.googleBtn.isEnabled = true
            }
        }
    }

    private fun setData(user: User) {
        binding.toolbar.subtitle = getString(R.string.id) + " " + user.ID

        // A user with no gmail has not linked Google yet, so only the sign-in block is shown.
        if (user.gmail == null) {
            binding.googleLyt.visibility = View.VISIBLE
            binding.profileLyt.visibility = View.GONE
        } else {
            // Each update overwrites the edit field, so unsaved text is replaced by the stored
            // name.
            binding.nameEdt.setText(user.name)
            binding.nameTv.text = user.name
            binding.emailTv.text = user.gmail

            val avatar = Prefs.getStringPref("PREF_AVATAR", null)
            // A missing avatar pref passes null to Glide, an empty one loads the launcher icon,
            // and any other value is loaded as an image address.
            val img = when {
                avatar == null -> null
                avatar.isEmpty() -> R.mipmap.ic_launcher_round
                else -> avatar
            }

            Glide.with(requireContext()).load(img).placeholder(R.mipmap.ic_launcher_round)
                .circleCrop().into(binding.avatarImg)

            binding.googleLyt.visibility = View.GONE
            binding.profileLyt.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The size check runs once per view creation, so the cache block shows up only if the size
        // is already over the limit at that time.
        showCacheSize()
    }

    private fun clearCache() {
        binding.clearCache.visibility = View.GONE
        binding.cacheProgress.visibility = View.VISIBLE

        // Deletes every entry in the app cache directory off the main thread; if listFiles returns
        // null there is nothing to delete.
        CoroutineScope(Dispatchers.IO).launch {
            App.instance.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            // INVISIBLE hides the whole cache block but keeps its space in the layout.
            withContext(Dispatchers.Main) { binding.cacheLyt.visibility = View.INVISIBLE }
        }
    }

    private fun showCacheSize() {
        CoroutineScope(Dispatchers.IO).launch {
            // Measured on the IO dispatcher, because walking the cache touches the file system.
            val size = cacheSize()
            val str = formatSize(size)

            // The cache block is only shown once the cache reaches 80 MB
            if (size / 1048576 >= 80) {
                withContext(Dispatchers.Main) {
                    binding.cacheSize.text = str
                    binding.cacheLyt.visibility = View.VISIBLE
                }
            } else {
                Log.d("TAG", "showCacheSize: $str")
            }
        }
    }
}
