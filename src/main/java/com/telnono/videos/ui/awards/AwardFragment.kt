/*
 * Lets the user pick a withdrawal service from a grid and submit a payout against their balance.
 * The balance comes from Prefs. The service list is loaded through AwardViewModel when none is
 * cached, and only visible services are shown. Tapping an enabled service swaps the grid for a
 * payout form set up for that service. The chosen service is kept in a field that the pay button
 * reads and onBackPressed clears, so the form only acts after setService. The pay button checks
 * the account and amount, then sends either a Payeer or a non-Payeer payment, and each reports its
 * outcome in an alert.
 */
package com.telnono.videos.ui.awards

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telnono.videos.R
import com.telnono.videos.databinding.FragmentAwardBinding
import com.telnono.videos.protocol.common.User
import com.telnono.videos.protocol.methods.GetWithdrawList
import com.telnono.videos.ui.home.BaseFragment
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.ResultData
import com.telnono.videos.utils.hideKeyboard
import com.telnono.videos.utils.setDebounceClickListener
import com.telnono.videos.utils.showAlert
import org.michaelevans.colorart.library.ColorArt

/**
 * Implements AwardsActivity.IOnBackPressed so that back can close the payout form before the host
 * handles it.
 */
class AwardFragment : BaseFragment(), AwardsActivity.IOnBackPressed {

    private lateinit var binding: FragmentAwardBinding
    private val viewModel: AwardViewModel by viewModels()

    private lateinit var adapter: ServicesAdapter

    /**
     * The service chosen in the grid, or null while the grid is shown; setService sets it and
     * onBackPressed clears it.
     */
    private var service: GetWithdrawList.Withdraw? = null


    /**
     * Sends a non-Payeer payout and observes the result for the view's lifetime. Loading shows the
     * progress dialog and every other state dismisses it. On Success the returned text is shown as
     * an alert, or pay_failed when that text is null.
     */
    private fun dcPay(serviceId: String, account: String, amount: Int) {
        viewModel.dcPay(account, serviceId, amount).observe(viewLifecycleOwner) {
            when (it) {
                is ResultData.Loading -> progress.show()
                is ResultData.Success -> {
                    progress.dismiss()
                    showAlert(
                        requireActivity(),
                        it.data ?: getString(R.string.pay_failed)
                    )
                }

                is ResultData.Failed -> {
                    progress.dismiss()
                    showAlert(
                        requireActivity(),
                        it.message ?: getString(R.string.pay_failed)
                    )
                }

                else -> progress.dismiss()
            }
        }
    }

    /**
     * Sends a Payeer payout for the stored user; when Prefs.user is null nothing is sent and no
     * feedback appears. Success maps a true result to pay_success and anything else, including
     * null, to pay_failed.
     */
    private fun payeerPay(account: String, amount: String) {
        Prefs.user?.let { user ->
            viewModel.payeerPay(user.ID, account, amount).observe(viewLifecycleOwner) {
                when (it) {
                    is ResultData.Loading -> progress.show()
                    is ResultData.Success -> {
                        progress.dismiss()
                        showAlert(
                            requireActivity(),
                            if (it.data == true) R.string.pay_success else R.string.pay_failed
                        )
                    }

                    is ResultData.Failed -> {
                        progress.dismiss()
                        showAlert(
                            requireActivity(),
                            it.message ?: getString(R.string.pay_failed)
                        )
                    }

                    else -> progress.dismiss()
                }
            }
        }
    }

    /**
     * Fills the payout form for one service and shows it: it prefills the account with the last
     * account used, puts the Payeer icon in the field only for Payeer services, and sets the hint,
     * description and logo.
     */
    private fun setService(service: GetWithdrawList.Withdraw) {
        binding.accountEdt.setText(Prefs.lastAward)
        this.service = service
        if (service.isPayeer) binding.accountEdt.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.p_blue,
            0,
            0,
            0
        )
        else binding.accountEdt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.textInputLyt.hint = service.hint
        binding.descTv.text = service.description
        // The listener tints the logo background with the colour ColorArt derives from the bitmap;
        // both callbacks return false so Glide still sets the image on the view itself.
        Glide.with(requireContext()).load(service.icon).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean,
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                try {
                    resource?.let {
                        // The cast works only for BitmapDrawable results; other drawable types
                        // throw, are caught below, and leave the background unchanged.
                        val artwork = ColorArt((it as BitmapDrawable).bitmap)
                        binding.payoutImg.setBackgroundColor(artwork.backgroundColor)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return false
            }

        }).into(binding.payoutImg)
        binding.rvLyt.visibility = View.GONE
        binding.payoutLyt.visibility = View.VISIBLE
    }

    /**
     * Appends a ruble sign to the balance, so a balance of 12.5 shows as 12.5₽.
     */
    private fun showBalance(user: User) {
        binding.balanceTv.text = "${user.balance}₽"
    }

    /**
     * When the form is open (grid hidden), back hides the keyboard, restores the grid, and clears
     * the logo, both fields and the selected service, then returns true. It returns false when the
     * form is closed or the view was never created.
     */
    override fun onBackPressed(): Boolean {
        if (this::binding.isInitialized) if (binding.rvLyt.visibility == View.GONE) {
            requireContext().hideKeyboard(requireActivity())
            binding.payoutLyt.visibility = View.GONE
            binding.rvLyt.visibility = View.VISIBLE
            binding.payoutImg.setImageDrawable(null)
            binding.accountEdt.setText("")
            binding.amountEdt.setText("")
            service = null
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentAwardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Prefs.user?.let { showBalance(it) }
        // Keeps the label current after the first read above; null updates are ignored.
        Prefs.userUpdate.observe(viewLifecycleOwner) { user ->
            user?.let { showBalance(it) }
        }
        adapter = ServicesAdapter(requireContext())
        binding.payRv.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.payRv.adapter = adapter
        viewModel.withdrawList.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list?.filter { it.isVisible })
        }
        adapter.listener = object : ServicesAdapter.ServiceListener {
            override fun serviceSelected(service: GetWithdrawList.Withdraw) {
                // A disabled service leaves the grid in place and only shows its click_msg.
                if (service.isEnable) setService(service)
                else showAlert(requireActivity(), service.click_msg, false)
            }
        }
        binding.accountEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Clears this field's error once it has text, then enables pay only when both trimmed
            // fields are non-empty, so typing only spaces keeps it disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) if (s.isNotEmpty()) binding.accountEdt.error = null
                binding.payBtn.isEnabled =
                    (binding.amountEdt.text?.trim()?.length ?: 0) > 0 && (binding.accountEdt.text?.trim()?.length ?: 0) > 0
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.amountEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Mirrors the account watcher, so the button reflects both fields whichever one
            // changed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) if (s.isNotEmpty()) binding.amountEdt.error = null

                binding.payBtn.isEnabled =
                    (binding.amountEdt.text?.trim()?.length ?: 0) > 0 && (binding.accountEdt.text?.trim()?.length ?: 0) > 0

            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.payBtn.setDebounceClickListener(100L) {
            // Without a selected service the tap does nothing.
            if (service == null) return@setDebounceClickListener
            val account = binding.accountEdt.text.toString()
            if (account.isEmpty()) {
                binding.accountEdt.error = getString(R.string.fill_row)
                return@setDebounceClickListener
            }
            val amount = binding.amountEdt.text.toString()
            // Text set past the field's digit filter (autofill, accessibility) may be no whole
            // number, which is a field error like an empty one.
            if (amount.toIntOrNull() == null) {
                binding.amountEdt.error = getString(if (amount.isEmpty()) R.string.fill_row else R.string.wrong_number)
                return@setDebounceClickListener
            }
            // min_sum is checked only in the Payeer branch below; a missing service or value
            // counts as 0.0.
            val minPay = service?.min_sum ?: 0.0
            // The amount is parsed as a whole number and compared with the balance, where a
            // missing user counts as 0.0; for example, amount 150 with balance 120.0 stops with
            // no_money.
            val amountD = amount.toInt().toDouble()
            if (amountD > (Prefs.user?.balance ?: 0.0)) {
                showAlert(requireActivity(), getString(R.string.no_money))
                return@setDebounceClickListener
            }
            // The account is stored only after the balance check passes, and setService later
            // prefills it.
            Prefs.lastAward = account
            if (service!!.isPayeer) {
                // For example, min_sum 50.0 and amount 30 set the field error to the min_pay text
                // plus 50.0₽, and nothing is sent.
                if (amount.toInt() < minPay) {
                    binding.amountEdt.error = "${getString(R.string.min_pay)} $minPay₽"
                    return@setDebounceClickListener
                }
                // Payeer accounts get a P prefix, so 12345 is sent as P12345. The amount stays a
                // string here, while dcPay gets it as an Int along with the service id as text.
                payeerPay("P$account", amount)
            } else dcPay(serviceId = service!!.id.toString(), account, amount.toInt())
        }
        // The list is fetched only when the view model holds none, so a recreated view reuses the
        // cached list; the inline progress bar follows the load state.
        if (viewModel.withdrawList.value.isNullOrEmpty()) {
            viewModel.loadWithdrawList().observe(viewLifecycleOwner) {
                when (it) {
                    is ResultData.Success -> binding.progress.visibility = View.GONE
                    is ResultData.Loading -> binding.progress.visibility = View.VISIBLE
                    else -> binding.progress.visibility = View.GONE
                }
            }
        }
    }
}
