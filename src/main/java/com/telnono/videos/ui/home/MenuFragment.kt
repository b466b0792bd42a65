/*
 * Shows a menu screen whose buttons open the awards, discussion, FAQ and games screens, go back to
 * the previous screen, or start the token search. The token button observes the user result in the
 * shared HomeViewModel. It shows a progress indicator while loading. On success, it compares the
 * last token-find time with the server time to choose between an alert and FindTokenActivity.
 * onViewCreated attaches touch and click listeners once the binding has been inflated in
 * onCreateView.
 */
package com.telnono.videos.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telnono.videos.R
import com.telnono.videos.databinding.FragmentMenuBinding
import com.telnono.videos.ui.awards.AwardsActivity
import com.telnono.videos.ui.findtoken.FindTokenActivity
import com.telnono.videos.ui.helpers.GamesActivity
import com.telnono.videos.ui.helpers.TextViewActivity
import com.telnono.videos.utils.ResultData
import com.telnono.videos.utils.dateToMillis
import com.telnono.videos.utils.isSameDate
import com.telnono.videos.utils.setDebounceClickListener
import com.telnono.videos.utils.showAlert
import com.telnono.videos.utils.touchListener

class MenuFragment : BaseFragment() {
    lateinit var binding: FragmentMenuBinding

    /**
     * Scoped to the host activity, so the user result observed here is the same instance that
     * other fragments of that activity see.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResultLauncher(result)
        }

    /**
     * Navigates to the to_home destination only when the launched activity returns RESULT_OK; any
     * other result leaves the menu in place.
     */
    private fun handleResultLauncher(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            findNavController().navigate(R.id.to_home)
        }
    }

    private fun onAwardsClick(view: View) {
        requireActivity().startActivity(Intent(requireActivity(), AwardsActivity::class.java))
    }

    private fun onDiscussClick(view: View) {
        DiscussActivity.getInstance(requireActivity())
    }

    private fun onFaqClick(view: View) {
        TextViewActivity.getInstance(
            requireActivity(),
            getString(R.string.info),
            getString(R.string.main_faq)
        )
    }

    private fun onGamesClick(view: View) {
        GamesActivity.getInstance(requireActivity())
    }

    /**
     * Each button gets its own listener from touchListener; this runs before the click listeners
     * are set in onViewCreated.
     */
    private fun setTouchListeners() {
        binding.awardBtn.setOnTouchListener(touchListener())
        binding.discussBtn.setOnTouchListener(touchListener())
        binding.faqBtn.setOnTouchListener(touchListener())
        binding.gamesBtn.setOnTouchListener(touchListener())

        binding.startBtn.setOnTouchListener(touchListener())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTouchListeners()
        binding.awardBtn.setOnClickListener(::onAwardsClick)
        binding.discussBtn.setOnClickListener(::onDiscussClick)
        binding.faqBtn.setOnClickListener(::onFaqClick)
        binding.gamesBtn.setOnClickListener(::onGamesClick)

        // The observer is tied to viewLifecycleOwner, so it stops receiving results once this
        // fragment's view is destroyed.
        binding.findToken.setDebounceClickListener {
            viewModel.user.observe(viewLifecycleOwner) {
                when (it) {
                    is ResultData.Success -> {
                        progress.dismiss()
                        it.data!!.let { userRes ->
                            val serverTime = dateToMillis(userRes.server_Time)
                            val user = userRes.user

                            // A missing count is treated as zero finds.
                            val tokenCount = user.find_Token_Count ?: 0
                            // A missing last-find time becomes 0L, which the check below treats as
                            // no find ever made.
                            val lastFindTime =
                                user.last_Find_Token_Time?.let { dateToMillis(it) } ?: 0L

                            // The alert shows only when a find exists, it falls on the same date
                            // as the server time per isSameDate, and at least one token was
                            // counted. For example, a find earlier today with count 1 shows the
                            // alert, while count 0 or a find on another date opens
                            // FindTokenActivity.
                            if (lastFindTime != 0L && isSameDate(serverTime, lastFindTime) && tokenCount >= 1) {
                                showAlert(
                                    requireActivity(),
                                    getString(R.string.you_can_earn_coins)
                                )
                            } else {
                                // User can earn coins, proceed to search token activity
                                FindTokenActivity.getInstance(requireActivity())
                            }
                        }
                    }
                    is ResultData.Loading -> {
                        progress.show()
                    }
                    else -> {
                        // Any other result only hides the progress indicator.
                        progress.dismiss()
                    }
                }
            }
        }
        binding.startBtn.setDebounceClickListener {
            // Returns to the previous destination on the navigation back stack.
            findNavController().popBackStack()
        }

    }
}
