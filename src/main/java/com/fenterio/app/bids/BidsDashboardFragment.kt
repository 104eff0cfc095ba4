/*
 * Acts as the entry screen for the bids section, where each of six tappable layouts starts another
 * activity. Three open the main, starline and jackpot bid-history screens. The other three all
 * open GameResultActivity and differ only in the "resultType" string extra they pass. The binding
 * is inflated in onCreateView, and the listeners are attached in onViewCreated, once the views
 * exist.
 */
package com.fenterio.app.bids

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenterio.app.databinding.FragmentBidsBinding

class BidsDashboardFragment : Fragment() {

    private lateinit var binding: FragmentBidsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentBidsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bidHisLay.setOnClickListener {
            startActivity(Intent(requireContext(), BidHistoryActivity::class.java))
        }
        binding.starlineBidLay.setOnClickListener {
            startActivity(Intent(requireContext(), StarlineBidHisActivity::class.java))
        }
        binding.jackpotBidLay.setOnClickListener {
            startActivity(Intent(requireContext(), JackpotBidHisActivity::class.java))
        }

        // The same activity and extra key serve all three result entries; only the value changes,
        // "MAIN" here and "STARLINE" and "JACKPOT" below.
        binding.bidResultLay.setOnClickListener {
            val intent = Intent(requireContext(), GameResultActivity::class.java)
            intent.putExtra("resultType", "MAIN")
            startActivity(intent)
        }
        binding.starlineResultLay.setOnClickListener {
            val intent = Intent(requireContext(), GameResultActivity::class.java)
            intent.putExtra("resultType", "STARLINE")
            startActivity(intent)
        }
        binding.jackpotResultLay.setOnClickListener {
            val intent = Intent(requireContext(), GameResultActivity::class.java)
            intent.putExtra("resultType", "JACKPOT")
            startActivity(intent)
        }
    }

}
