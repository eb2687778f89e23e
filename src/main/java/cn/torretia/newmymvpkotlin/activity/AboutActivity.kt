/*
 * Fills the about screen with a fixed version label and links to the two agreement pages. It also
 * shows a beian row that opens BeianUrlActivity, and hides that row when AppConst.f_BeianCode is
 * empty.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityAboutBinding
import cn.torretia.newmymvpkotlin.tool.AppConst

class AboutActivity : BaseActivity<ActivityAboutBinding>() {


    override fun initData() {
        binding.tvServerCode.text = "版本号:3.4.358"
        setOnClickListener(binding.tvPrivateUrl,binding.tvUserUrl)
        binding.beian.setOnClickListener {
            startActivity(BeianUrlActivity::class.java,true)
        }
        //没有备案号，直接隐藏备案
        if(AppConst.f_BeianCode.isEmpty()){
            binding.beian.visibility = View.GONE
        }
        // Runs whether or not the row was hidden above.
        binding.beianCode.text  = AppConst.f_BeianCode.toString()
    }

    override fun initOnclick()  {

    }
    override fun onMyClick(v: View) {
        super.onMyClick(v)
        // The flag is true only when the user-agreement view was tapped, so any other view, such
        // as tvPrivateUrl, opens AgreementActivity with false.
        startActivity(AgreementActivity::class.java,v.id==binding.tvUserUrl.id)
    }
}
