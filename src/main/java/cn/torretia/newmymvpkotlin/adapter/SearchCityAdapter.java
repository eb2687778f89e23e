/*
 * Shows each geocoding search result as one list row whose text is the location name, then its
 * adm2 and adm1 values, separated by single spaces.
 */
package cn.torretia.newmymvpkotlin.adapter;

import cn.torretia.newmymvpkotlin.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qweather.sdk.bean.geo.GeoBean;

import java.util.List;

public class SearchCityAdapter extends BaseQuickAdapter<GeoBean.LocationBean, BaseViewHolder> {
    public SearchCityAdapter(int layoutResId, List<GeoBean.LocationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeoBean.LocationBean item) {
        helper.setText(R.id.tv_city_name, item.getName() + " " + item.getAdm2() + " " + item.getAdm1());
        // Registers the name view as a child click target, so a tap on it reaches the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.tv_city_name);
    }
}
