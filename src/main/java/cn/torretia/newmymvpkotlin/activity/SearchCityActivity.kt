/*
 * Lets the user pick a city for weather by three routes: a typed keyword searched through a
 * QWeather geo lookup whose matches fill a RecyclerView, tag rows of stored search records and of
 * cities delivered through getSearchTopCityResult, and a device location that is reverse-looked-up
 * into locationBean. Every pick goes through handleItemClick, which saves a MyCityBean carrying
 * selectIcon, finishes the activity and posts a SearchCityEvent. Searched keywords are also kept
 * both in RecordsDao and in a comma-joined SharedPreferences string that feeds the autocomplete
 * dropdown. QWeather callbacks switch to the UI thread before they touch views or the backing
 * lists.
 */
package cn.torretia.newmymvpkotlin.activity

import android.Manifest
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.SearchCityAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.bean.CityBeanList
import cn.torretia.newmymvpkotlin.bean.MyCityBean
import cn.torretia.newmymvpkotlin.contract.SearchCityContract
import cn.torretia.newmymvpkotlin.databinding.ActivitySearchCityBinding
import cn.torretia.newmymvpkotlin.eventbus.SearchCityEvent
import cn.torretia.newmymvpkotlin.flowlayout.FlowLayout
import cn.torretia.newmymvpkotlin.flowlayout.RecordsDao
import cn.torretia.newmymvpkotlin.flowlayout.TagAdapter
import cn.torretia.newmymvpkotlin.flowlayout.TagFlowLayout
import cn.torretia.newmymvpkotlin.provider.weather.WeatherAppWidget
import cn.torretia.newmymvpkotlin.tool.CodeToStringUtils
import cn.torretia.newmymvpkotlin.tool.HeContentUtil
import cn.torretia.newmymvpkotlin.tool.RecyclerViewAnimation
import cn.torretia.newmymvpkotlin.tool.SPUtils
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.permissions.manager.PermissionsManager
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.carlos.library.location.XLocation
import com.carlos.library.location.utils.XLocationManager
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.base.Lang
import com.qweather.sdk.bean.base.Range
import com.qweather.sdk.bean.geo.GeoBean
import com.qweather.sdk.bean.geo.GeoBean.LocationBean
import com.qweather.sdk.view.QWeather
import org.greenrobot.eventbus.EventBus
import java.util.Arrays

class SearchCityActivity : BaseActivity<ActivitySearchCityBinding>(),
    SearchCityContract.ISearchCityView {
    /**
     * First result of the latest reverse lookup in initLocation; it stays null until one succeeds,
     * and while null a click on tvLocationResult does nothing.
     */
    private var locationBean: LocationBean? = null

    var mAdapter: SearchCityAdapter? = null
    /**
     * Both tag adapters are lateinit and only assigned in initView, so getSearchTopCityResult must
     * not run before initData has called it.
     */
    private lateinit var mCitysAdapter: TagAdapter<LocationBean>;
    private lateinit var mRecordsAdapter: TagAdapter<String>;
    private lateinit var mRecordsDao: RecordsDao;
    /**
     * Upper bound for autocomplete entries; initAutoComplete compares against this but copies with
     * a literal 50, so both have to change together.
     */
    private val RECORD_NUM = 50


    /*flow_layout-----------*/
    private val cityList = ArrayList<LocationBean>()

    //搜索历史
    private val recordList = ArrayList<String>()

     private val cityBeanList = CityBeanList()

     /**
      * Backing list of mAdapter; it is cleared and refilled in place so the adapter keeps holding
      * the same list object.
      */
     private val mList = ArrayList<LocationBean>()
    /**
     * Background icon stored with the chosen city; initData overwrites this default with bundle
     * item 0.
     */
    var selectIcon: Int = R.mipmap.tq_img_bg

    /**
     * Registers the four clickable views, builds all adapters and listeners, loads the
     * autocomplete history, then reads selectIcon.
     */
    override fun initData() {
        setOnClickListener(
            binding.tvDingwei,
            binding.tvLocationResult,
            binding.clearAllRecords,
            binding.ivClearSearch
        )
        initView()
        val editQuery: AutoCompleteTextView = binding.editQuery
        initAutoComplete("history", editQuery)
        // The cast throws if bundle item 0 is not an Int.
        selectIcon = getBundleData(0) as Int

    }

    /**
     * Dispatches clicks by view id for the four views registered in initData.
     */
    override fun onMyClick(v: View) {
        when (v.id) {
            binding.tvDingwei.id -> {
                val list = ArrayList<String>()
                list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                list.add(Manifest.permission.ACCESS_FINE_LOCATION)
                PermissionsManager.init()//初始化配置
                    .setPermissionsData("定位权限说明：用于获取当前城市位置，为您提供所在城市天气信息。\n", list)
                    .request(this) {
                        if (it) {//同意授权
                            // Location is queried only when both permissions are granted; a denial
                            // does nothing.
                            XLocationManager.getInstance().queryCurrentLocation(
                                this,
                                object : XLocationManager.OnResultCallBack {
                                    override fun onSucceed(position: XLocation) {
                                        // The callback can arrive after the screen has closed, so
                                        // it stops before touching views or globals.
                                        if (isFinishing() || isDestroyed()) {
                                            return
                                        }
                                        // Coordinates are stored globally first because
                                        // initLocation builds its query from HeContentUtil, then
                                        // the app widgets are refreshed.
                                        HeContentUtil.NOW_LON = position.longitude
                                        HeContentUtil.NOW_LAT = position.latitude
                                        initLocation()
                                        WeatherAppWidget.updateAllAppWidgets(this@SearchCityActivity)
                                    }

                                    override fun onFailed(errorCode: Int, errorMsg: String) {
                                        // On failure HeContentUtil keeps its previous coordinates
                                        // and only a toast is shown.
                                        showToast("定位失败")
                                    }
                                })
                        }
                    }
            }
            binding.tvLocationResult.id -> {
                locationBean?.let {
                    handleItemClick(it)
                };
            }
            binding.clearAllRecords.id -> {
                showToast("删除");
            }
            // Emptying the text also makes the text watcher hide this icon, so setting GONE here
            // is repeated by afterTextChanged.
            binding.ivClearSearch.id -> {
                binding.ivClearSearch.visibility = View.GONE
                binding.editQuery.setText("")
            }
        }
    }

    private fun initView() {
        // Records are loaded into recordList once here; after each search the list is reloaded
        // from the dao so the tags follow its ordering.
        mRecordsDao = RecordsDao(this, "007"); //用于记录搜索记录
        recordList.addAll(mRecordsDao.getRecordsList())

        mRecordsAdapter = object : TagAdapter<String>(recordList) {
            // Each record becomes one inflated TextView; attachToRoot is false so the FlowLayout
            // adds the view itself.
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val tv: TextView =
                    LayoutInflater.from(this@SearchCityActivity).inflate(
                        R.layout.tv_history,
                        binding.flSearchRecords,
                        false
                    ) as TextView
                tv.text = s;
                return tv
            }
        }
        mCitysAdapter = object : TagAdapter<LocationBean>(cityList) {
            // A null bean yields a tag with no text.
            override fun getView(parent: FlowLayout, position: Int, t: LocationBean?): View {

                val tv: TextView =
                    LayoutInflater.from(this@SearchCityActivity).inflate(
                        R.layout.tv_com_city,
                        binding.flCommonRecords,
                        false
                    ) as TextView
                t?.let {
                    tv.text = t!!.name;
                }
                return tv;
            }

        }
        binding.editQuery.addTextChangedListener(textWatcher);
        // Only the IME search action starts a lookup; other editor actions fall through.
        binding.editQuery.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = binding.editQuery.text.toString()
                if (!TextUtils.isEmpty(text)) {
                    // On search the keyword goes to the records store and the history tags, then
                    // the lookup runs, then it is added to the autocomplete history.
                    mRecordsDao.addRecords(text);
                    recordList.clear()
                    recordList.addAll(mRecordsDao.getRecordsList())
                    mRecordsAdapter.notifyDataChanged()
                    newSearchCity(this, text)
                    saveHistory("history", binding.editQuery)
                } else {
                    ToastUtils.showShort("请输入搜索关键词");
                }
            }
            // Returning false leaves the editor's default action handling in place.
            return@setOnEditorActionListener false;
        }
        binding.flSearchRecords.setAdapter(mRecordsAdapter);
        binding.flSearchRecords.setOnTagClickListener(
            object : TagFlowLayout.OnTagClickListener {
                override fun onTagClick(view: View, position: Int, parent: FlowLayout) {
                    // Tapping a record only fills the field and puts the cursor at the end; the
                    // user still has to press search.
                    binding.editQuery.setText("");
                    binding.editQuery.setText(recordList[position])
                    binding.editQuery.setSelection(binding.editQuery.getText().length)
                }
            }
        )
        binding.flCommonRecords.setAdapter(mCitysAdapter)
        binding.flCommonRecords.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?) {
                binding.editQuery.setText("");
                // Fills the field with the tag's city name taken from cityList at the same
                // position.
                binding.editQuery.setText(cityList[position].name)
                binding.editQuery.setSelection(binding.editQuery.getText().length);
            }

        })
        binding.flSearchRecords.setOnLongClickListener(object : TagFlowLayout.OnLongClickListener {
            override fun onLongClick(view: View?, position: Int) {
                // A long press on a record only shows a toast; nothing is deleted here.
                showToast("确定要删除该条历史记录？")
            }

        })
        val mTreeObserver: ViewTreeObserver = binding.flSearchRecords.viewTreeObserver;
        // Runs on every global layout pass, so the arrow is shown only while the record tags are
        // limited and overflow, and hidden again otherwise.
        mTreeObserver.addOnGlobalLayoutListener {
            val flowisOverFlow = binding.flSearchRecords.isOverFlow();
            if (binding.flSearchRecords.isLimit() && flowisOverFlow) {
                binding.ivArrow.visibility = View.VISIBLE
            } else {
                binding.ivArrow.visibility = View.GONE;
            }
        }
        /**
         * RecycleView
         */
        mAdapter = SearchCityAdapter(R.layout.item_search_city_list, mList)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        // Child-view clicks in a row pick mList at the same position and go through the same path
        // as the location result.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val bean: LocationBean = mList[position]
            handleItemClick(bean)
        }

        // Shows the last stored city name until a new reverse lookup replaces it.
        binding.tvLocationResult.text = HeContentUtil.NOW_CITY_NAME
        /**
         * 判断是否有定位权限
         */
        val list = ArrayList<String>()
        list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        list.add(Manifest.permission.ACCESS_FINE_LOCATION)
        // Startup check: when permission is granted, performClick runs the tvDingwei branch of
        // onMyClick, which requests again and then queries the location.
        PermissionsManager
            .init()//初始化配置
            .setPermissionsData("定位权限说明：用于获取当前城市位置，为您提供所在城市天气信息。\n", list)
            .request(this) {
                if (it) binding.tvDingwei.performClick()
            }

    }


    /**
     * Saves the pick, which also finishes the activity and toasts, then posts the event with the
     * city id and name; finish only schedules destruction, so the post still happens.
     */
    private fun handleItemClick(item: LocationBean) {
        saveBean("cityBean", item)
        EventBus.getDefault().post(SearchCityEvent(item.id, item.name))
    }

    private fun saveBean(key: String, locationBean: LocationBean) {
        val bean = MyCityBean()
        bean.cityId = locationBean.id
        bean.cityName = locationBean.name
        bean.backIcon = selectIcon
        // The bean holds id, name and selectIcon.
        bean.save()
        finish()
        showToast("设置成功")
    }


    /**
     * Prepends the keyword to the stored comma-joined string unless it is already a whole entry;
     * wrapping both sides in commas avoids partial matches, e.g. stored "深圳" and text "深" compares
     * ",深圳," with ",深,", finds no match and stores "深,深圳".
     */
    private fun saveHistory(field: String, autoCompleteTextView: AutoCompleteTextView) {
        val text = autoCompleteTextView.text.toString();
        val sp = getSharedPreferences("sp_history", Context.MODE_PRIVATE)
        // With nothing stored the string defaults to "深圳".
        var longhistory = sp.getString(field, "深圳")!!
        if (!",$longhistory,".contains(",$text,")) {
            val sb = StringBuilder(longhistory)
            sb.insert(0, "$text,");
            // commit writes synchronously; newest entries always sit at the front.
            sp.edit().putString("history", sb.toString()).commit()
        }
    }

    /**
     * Builds the dropdown once from the stored string, so keywords saved later appear only when
     * this runs again; focusing the field opens the dropdown immediately.
     */
    private fun initAutoComplete(field: String, autoCompleteTextView: AutoCompleteTextView) {//field = key
        val sp = getSharedPreferences("sp_history", Context.MODE_PRIVATE);
        val longhistory = sp.getString("history", "深圳")!!
        // dropLastWhile removes trailing empty pieces, e.g. "a,b," splits to "a", "b".
        val hisArrays = longhistory.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var adapter = ArrayAdapter<String>(this, R.layout.item_tv_history, hisArrays);
        //只保留最近的50条
        if (hisArrays.size > RECORD_NUM) {
            // Because saveHistory prepends, the first 50 entries are the most recent ones.
            val newArrays = Arrays.copyOfRange(hisArrays, 0, 50)
            adapter = ArrayAdapter<String>(this, R.layout.item_tv_history, newArrays)
        }
        autoCompleteTextView.setAdapter(adapter);
        autoCompleteTextView.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                val autoTv = v as AutoCompleteTextView
                if (hasFocus) {
                    autoTv.showDropDown()
                }
            }
    }


    /********************************************************/

    internal fun initLocation() {//位置初始化
        // Reverse lookup with a "longitude,latitude" query in the CN range and up to 3 results;
        // only the first is used.
        QWeather.getGeoCityLookup(
            this,
            "${HeContentUtil.NOW_LON}" + "," + "${HeContentUtil.NOW_LAT}",
            Range.CN,
            3,
            Lang.ZH_HANS,
            object : QWeather.OnResultGeoListener {
                override fun onSuccess(search: GeoBean) {
                    ThreadUtils.runOnUiThread {
                        // An empty result leaves the displayed city and stored values unchanged.
                        if (search.locationBean == null || search.locationBean.size == 0) {
                            return@runOnUiThread
                        }
                        locationBean = search.locationBean[0];
                        HeContentUtil.NOW_CITY_ID = locationBean?.id;
                        // Display name joins adm2 and name with a dash, e.g. adm2 "深圳" and name
                        // "南山" give "深圳-南山".
                        HeContentUtil.NOW_CITY_NAME = "${locationBean?.adm2}-${locationBean?.name}";

                        // Persisted so the id and name survive restarts under these two keys.
                        SPUtils.put(this@SearchCityActivity, "lastLocation", HeContentUtil.NOW_CITY_ID)
                        SPUtils.put(this@SearchCityActivity, "nowCityName", HeContentUtil.NOW_CITY_NAME)
                        binding.tvLocationResult.text = HeContentUtil.NOW_CITY_NAME.toString()
                    }
                }
                override fun onError(throwable: Throwable) {
                    // Errors are shown only while the activity is still alive.
                    if (isFinishing() || isDestroyed()) return;
                    ThreadUtils.runOnUiThread {
                        showToast("获取城市信息失败")
                    }
                }
            }
        )
    }

    //模糊搜索城市
    fun newSearchCity(context: Context, location: String) {
        // Keyword lookup in the CN range returning up to 10 matches.
        QWeather.getGeoCityLookup(
            context,
            location,
            Range.CN,
            10,
            Lang.ZH_HANS,
            object : QWeather.OnResultGeoListener {
                override fun onSuccess(search: GeoBean) {
                    ThreadUtils.runOnUiThread {
                        // Non-OK codes go to getDataFailed, so the error branch of
                        // getNewSearchCityResult is reached only from other callers.
                        when (search.code) {
                            Code.OK -> {
                                getNewSearchCityResult(search)
                            }
                            else -> {//发生错误
                                getDataFailed()
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    ThreadUtils.runOnUiThread {
                        getDataFailed()
                    }
                }
            }
        )
    }

    //城市上榜
    override fun getSearchTopCityResult(geoBean: GeoBean?) {
        // Null input is ignored; an OK result replaces cityList in place and redraws the tags, any
        // other code is shown through CodeToStringUtils.
        if (geoBean == null) {
            return
        }
        when (geoBean?.code) {
            Code.OK -> {
                geoBean.locationBean;
                cityList.clear();
                cityList.addAll(geoBean.locationBean)
                mCitysAdapter.notifyDataChanged()
            }
            else -> {//发生错误
                CodeToStringUtils.showError(geoBean.code)
            }
        }
    }

    //搜索城市
    override fun getNewSearchCityResult(geoBean: GeoBean?) {
        if (geoBean == null) {
            return
        }
        when (geoBean?.code) {
            Code.OK -> {
                // Replaces the search results in place, refreshes the list and replays its layout
                // animation.
                mList.clear();
                mList.addAll(geoBean.locationBean)
                mAdapter!!.notifyDataSetChanged()
                RecyclerViewAnimation.runLayoutAnimation(binding.rv);
            }
            else -> {//发生错误
                CodeToStringUtils.showError(geoBean.code)
            }
        }
    }


    /*************************flow_layout******************************************/

    //监听事件
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // The clear icon is visible exactly when the field holds text.
        override fun afterTextChanged(s: Editable) {
            if ("" != s.toString()) {
                binding.ivClearSearch.visibility = View.VISIBLE
            } else {
                binding.ivClearSearch.visibility = View.GONE
            }
        }
    }

    /**
     * Both failure paths of newSearchCity end here and leave the current results on screen.
     */
    override fun getDataFailed() {

    }
    /*************************flow_layout******************************************/

}
