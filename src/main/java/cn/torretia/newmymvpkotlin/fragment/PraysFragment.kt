package cn.torretia.newmymvpkotlin.fragment

import androidx.fragment.app.Fragment

/**
 * The prayer page is shown nowhere; AppClient loads its two counters ("PraysNumber",
 * "PraysNumber1") into these at start.
 */
class PraysFragment : Fragment() {
    companion object {
        var praysNumber: Int = 0
        var praysNumber1: Int = 0
    }
}
