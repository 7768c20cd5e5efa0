/*
 * A form row widget that shows a title, an optional required marker and one input chosen by an
 * integer type: free text, a single-choice picker, a year-month or full date picker, a pair of
 * linked address pickers, or a two-level linked picker. setupAttr reads the type, title and
 * divider flag from XML first, then setupView inflates the layout and calls setType, which sets
 * which children are visible and attaches the listeners for that type. Each picker takes its list
 * from an explicitly set list if there is one, else from a factory, or from an OptionLoader on an
 * IO coroutine. On confirm it notifies the matching listener, then stores and shows the value. A
 * shared enable flag gates every click handler, and notifyTextChanged keeps programmatic setText
 * calls from reaching the edit listener.
 */
package com.evvenor.tuiyijunren.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.KeyboardUtils
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.tools.ZJToastUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OptionView : LinearLayout {
    private var optionFactory: OptionFactory? = null
    private var optionLoader: OptionLoader? = null
    private var address1OptionFactory: OptionFactory? = null
    private var address2OptionFactory: OptionFactory? = null
    private var address3OptionFactory: OptionFactory? = null
    /**
     * Supplies both levels of the two-level picker used by JIATING_ADDRESS, through buildOptions1
     * and buildOptions2.
     */
    private var address4OptionFactory: AddressOptionFactory? = null
    private var dateIncludeDay = false
    private var onOptionValueChangeListener: OnOptionValueChangeListener? = null
    private var onaddress1ValueChangeListener: OnOptionValueChangeListener? = null
    private var onaddress2ValueChangeListener: OnOptionValueChangeListener? = null
    private var onaddress3ValueChangeListener: OnAddressValueChangeListener? = null
    private var onDateValueChangeListener: OnDateValueChangeListener? = null
    private var onEditValueChangeListener: OnEditValueChangeListener? = null
    private var editValueCheck: EditValueCheck? = null
    /**
     * When set, this list is used before optionFactory in showOptions, so the factory is consulted
     * only while this is null.
     */
    private var options: List<String>? = null
    /**
     * The public address lists override their factories in the same way: a non-null list, even an
     * empty one, is used as is.
     */
    var address1Options: List<String>? = null
    var address2Options: List<String>? = null
    /**
     * Used as the first level of the JIATING_ADDRESS picker, not by the TYPE_ADDRESS pickers.
     */
    var address3Options: List<String>? = null
    /**
     * Second level of the JIATING_ADDRESS picker, indexed first by the first-level position, then
     * by the position inside that group.
     */
    var address4Options: List<List<String>>? = null
    private var optionValue: String? = null
    private var address1Value: String? = null
    private var address2Value: String? = null
    /**
     * Holds [first-level index, second-level index] from the last two-level choice and is used
     * only to preselect the wheels on reopen.
     */
    private var address3Value: Array<Int?>? = null
    private var dateValue: Date? = null
    private var optionType = TYPE_TEXT
    private var editValue: String? = null
    private var title = ""
    private var must = false
    private var showDivide = true

    /**
     * All three constructors route through init, so attribute reading and inflation run exactly
     * once for both XML and code construction.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        init(context, attributeSet)
    }

    /**
     * The order matters: setupAttr must fill optionType, title and showDivide before setupView
     * reads them.
     */
    private fun init(context: Context, attributeSet: AttributeSet?) {
        setupAttr(attributeSet)
        setupView()
    }

    private fun setupAttr(attributeSet: AttributeSet?) {
        // With no attributes (code-only constructor) the defaults are a text field, an empty title
        // and a visible divider.
        val typedArray = attributeSet?.run { context.obtainStyledAttributes(this, R.styleable.OptionView) }
        // A missing attribute and a null TypedArray both fall back to TYPE_TEXT.
        optionType = typedArray?.getInt(R.styleable.OptionView_option_type, TYPE_TEXT) ?: TYPE_TEXT
        title = typedArray?.getString(R.styleable.OptionView_option_title) ?: ""
        showDivide = typedArray?.getBoolean(R.styleable.OptionView_show_divide, true) ?: true
        // The TypedArray is recycled only after all three values are copied into fields.
        typedArray?.recycle()
    }

    /**
     * These lazy lookups must not be touched before setupView inflates the layout, because the
     * first access caches whatever findViewById returns at that moment. NONE is used because they
     * are only read from UI code.
     */
    private val titleTv by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.option_view_title_tv)
    }

    private val mustTv by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.must_tv)
    }
    private val optionTv by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.option_view_option_textview)
    }
    private val dateOptionIcon by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.option_view_date_icon)
    }
    private val optionIcon by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.option_view_title_option_icon)
    }
    private val optionEdit by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<EditText>(R.id.option_view_edit)
    }
    private val optionBottomLine by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<AppCompatTextView>(R.id.option_bottom_line)
    }
    private val addressLl by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.option_address_ll)
    }
    private val address1Tv by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.option_address_tv_1)
    }
    private val address2Tv by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.option_address_tv_2)
    }

    private fun setupView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Inflating with this view as root attaches the layout's children directly to this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.widget_option_view, this);
        // setType runs after inflation because it changes child visibility and attaches listeners
        // to child views.
        setType(optionType)
        titleTv.text = title
        optionBottomLine.visibility = if (showDivide) View.VISIBLE else View.GONE
    }

    fun setOptions(options: List<String>){
        this.options = options
    }

    /**
     * Sets the stored value and the label only. No listener is notified, so callers can restore
     * saved state without feedback.
     */
    fun setAddress1Value(value: String?){
        this.address1Value = value
        address1Tv.text = value
    }

    fun setAddress2Value(value: String?){
        this.address2Value = value
        address2Tv.text = value
    }

    /**
     * The displayed text and the stored indices are kept apart. The picker writes text as
     * "first,second", and the indices are used only to preselect the wheels.
     */
    fun setAddress3Value(text: String?, value: Array<Int?>?){
        this.address3Value = value
        optionTv.text = text
    }

    /**
     * Does not notify onOptionValueChangeListener; only the picker path does that.
     */
    fun setOptionValue(value: String?) {
        this.optionValue = value
        optionTv.text = value
    }

    fun getOptionValue(): String? {
        return optionValue
    }

    /**
     * A null date clears the stored value but leaves the previous text shown. The format depends
     * on dateIncludeDay at call time ("yyyy-MM-dd" with day, "yyyy-MM" without), so
     * setDateIncludeDay should come first.
     */
    fun setDateValue(date: Date?) {
        this.dateValue = date
        date?.let {
            val sdf = SimpleDateFormat(if (getDateIncludeDay()) "yyyy-MM-dd" else "yyyy-MM")
            optionTv.text = sdf.format(it)
        }
    }

    fun getDateValue(): Date? {
        return dateValue
    }

    /**
     * Returns early when the field already holds the value, so notifyTextChanged is not cleared
     * without a matching text change to reset it.
     */
    fun setEditValue(value: String?){
        if (optionEdit.text.toString() == value) {
            return
        }
        // The next afterTextChanged, caused by the setText below, sees false, sets the flag back
        // to true and skips both the listener and the editValue update. editValue is set directly
        // here instead.
        notifyTextChanged = false
        this.editValue = value
        optionEdit.setText(value)
        // Puts the cursor at the end; a null value gives position 0.
        optionEdit.setSelection(value?.length ?: 0)
    }

    fun getEditValue(): String? {
        return editValue
    }

    fun setTitle(title: String) {
        this.title = title
        titleTv.text = title
    }

    /**
     * The visibility table by type: TYPE_TEXT shows the edit field and keeps the arrow's space
     * with INVISIBLE. TYPE_ADDRESS shows only the address container. TYPE_OPTION and
     * JIATING_ADDRESS show the text label and arrow. TYPE_DATE shows the label, arrow and date
     * icon.
     */
    fun setType(type: Int) {
        this.optionType = type
        optionEdit.visibility = if (optionType == TYPE_TEXT) View.VISIBLE else View.GONE
        optionIcon.visibility = if (optionType == TYPE_TEXT || optionType == TYPE_ADDRESS) View.INVISIBLE else View.VISIBLE
        optionTv.visibility = if (optionType == TYPE_TEXT || optionType == TYPE_ADDRESS) View.GONE else View.VISIBLE
        dateOptionIcon.visibility = if (optionType == TYPE_DATE) View.VISIBLE else View.GONE
        // Resets the label to a placeholder, with one text for dates and another for every other
        // type. Any value shown earlier is overwritten.
        optionTv.text = if (optionType == TYPE_DATE) "选择日期" else "请选择"
        addressLl.visibility = if (optionType == TYPE_ADDRESS) View.VISIBLE else View.GONE
        // The row-level click listener is set only for TYPE_OPTION, TYPE_DATE and JIATING_ADDRESS.
        // TYPE_ADDRESS listens on its two sub-labels, and TYPE_TEXT relies on the EditText itself.
        when (optionType) {
            TYPE_TEXT -> {
                optionEdit.addTextChangedListener(object : TextWatcher{
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    // The listener runs before editValue is updated, so a listener that calls
                    // getEditValue still sees the previous text. A null Editable is reported as an
                    // empty string.
                    override fun afterTextChanged(p0: Editable?) {
                        if(!notifyTextChanged){
                            notifyTextChanged = true
                        }else{
                            onEditValueChangeListener?.onChange(p0?.toString() ?: "")
                            editValue = p0?.toString()
                        }
                    }

                })
            }
            TYPE_OPTION -> {
                // The enable flag is read when the click happens, so setEnable can be called at
                // any time after setType.
                setOnClickListener {
                    if (!enable) {
                        return@setOnClickListener
                    }
                    hideKeyborad()
                    // An OptionLoader, when present, takes precedence over both the options list
                    // and optionFactory.
                    if (optionLoader == null) {
                        showOptions()
                    } else {
                        showLoadedOptions()
                    }
                }
            }
            TYPE_DATE -> {
                setOnClickListener {
                    if (!enable) {
                        return@setOnClickListener
                    }
                    hideKeyborad()
                    showDatePicker()
                }
            }
            TYPE_ADDRESS -> {
                // Each address label opens its own picker. The first level must be chosen first in
                // practice, because choosing it clears the second.
                address1Tv.setOnClickListener {
                    if (!enable) {
                        return@setOnClickListener
                    }
                    hideKeyborad()
                    showAddress1Options()
                }
                address2Tv.setOnClickListener {
                    if (!enable) {
                        return@setOnClickListener
                    }
                    hideKeyborad()
                    showAddress2Options()
                }
            }
            JIATING_ADDRESS -> {
                setOnClickListener {
                    if (!enable) {
                        return@setOnClickListener
                    }
                    hideKeyborad()
                    showAddressOptions()
                }
            }
        }
    }

    private fun hideKeyborad() {
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * No empty check is made here, unlike the single-level pickers; empty lists go straight to the
     * picker.
     */
    private fun showAddressOptions() {
        val options1 = address3Options ?: address4OptionFactory?.buildOptions1() ?: emptyList()
        val options2 = address4Options ?: address4OptionFactory?.buildOptions2() ?: emptyList()

        val pvOptions = OptionsPickerBuilder(context) { options1ItemIndex, options2ItemIndex, _, _ ->
            val cureentOption1 = options1[options1ItemIndex]
            // The second level is looked up by the first-level index. For example, wheels at (2,
            // 0) pick options2[2][0], show "options1[2],options2[2][0]" and store [2, 0].
            val cureentOption2 = options2[options1ItemIndex][options2ItemIndex]
            onaddress3ValueChangeListener?.onChange(cureentOption1, cureentOption2)
            // The indices are stored so that reopening the picker starts on the same pair.
            setAddress3Value("$cureentOption1,$cureentOption2", arrayOf(options1ItemIndex, options2ItemIndex))
        }
            .setTitleSize(20)
            .setTitleColor(resources.getColor(R.color.main_title_blue))
            .setCancelText("取消")
            .setCancelColor(resources.getColor(R.color.main_title_blue))
            .setSubmitText("确定")
            .setSubmitColor(resources.getColor(R.color.main_title_blue))
            .setContentTextSize(20)
            .setTextColorCenter(resources.getColor(R.color.black))
            .setLineSpacingMultiplier(2f)
            .setDividerColor(resources.getColor(R.color.line_e0e0e0))
            .setSelectOptions(0)
            .build<String>()

        pvOptions.setPicker(options1, options2)
        // With no earlier choice, both wheels start at 0.
        pvOptions.setSelectOptions(address3Value?.get(0) ?: 0, address3Value?.get(1) ?: 0)
        pvOptions.show()
    }

    private fun showAddress2Options() {
        val options = address2Options ?: address2OptionFactory?.buildOptions() ?: emptyList()
        // The toast text always comes from the factory's noOptionTip, even when an explicit but
        // empty address2Options list caused the return.
        if(options.isEmpty()){
            ZJToastUtil.showShort(address2OptionFactory?.noOptionTip())
            return
        }
        val pvOptions = OptionsPickerBuilder(context) { optionsItemIndex, _, _, _ ->
            val currentOption = options[optionsItemIndex]
            // The listener is told before the label and stored value change.
            onaddress2ValueChangeListener?.onChange(currentOption)
            setAddress2Value(currentOption)
        }
            .setTitleSize(20)
            .setTitleColor(resources.getColor(R.color.main_title_blue))
            .setCancelText("取消")
            .setCancelColor(resources.getColor(R.color.main_title_blue))
            .setSubmitText("确定")
            .setSubmitColor(resources.getColor(R.color.main_title_blue))
            .setContentTextSize(20)
            .setTextColorCenter(resources.getColor(R.color.black))
            .setLineSpacingMultiplier(2f)
            .setDividerColor(resources.getColor(R.color.line_e0e0e0))
            .setSelectOptions(0)
            .build<String>()

        pvOptions.setPicker(options)
        // Preselects the stored value's position in the current list, or 0 when nothing is stored.
        pvOptions.setSelectOptions(address2Value?.let { options.indexOf(it) } ?: 0)
        pvOptions.show()
    }

    private fun showAddress1Options() {
        val options = address1Options ?: address1OptionFactory?.buildOptions() ?: emptyList()
        if(options.isEmpty()){
            ZJToastUtil.showShort(address1OptionFactory?.noOptionTip())
            return
        }
        val pvOptions = OptionsPickerBuilder(context) { optionsItemIndex, _, _, _ ->
            val currentOption = options[optionsItemIndex]
            onaddress1ValueChangeListener?.onChange(currentOption)
            // A new first-level choice invalidates the second level, so the second level is
            // reported as null and cleared right after.
            setAddress1Value(currentOption)
            onaddress2ValueChangeListener?.onChange(null)
            setAddress2Value(null)
        }
            .setTitleSize(20)
            .setTitleColor(resources.getColor(R.color.main_title_blue))
            .setCancelText("取消")
            .setCancelColor(resources.getColor(R.color.main_title_blue))
            .setSubmitText("确定")
            .setSubmitColor(resources.getColor(R.color.main_title_blue))
            .setContentTextSize(20)
            .setTextColorCenter(resources.getColor(R.color.black))
            .setLineSpacingMultiplier(2f)
            .setDividerColor(resources.getColor(R.color.line_e0e0e0))
            .setSelectOptions(0)
            .build<String>()

        pvOptions.setPicker(options)
        pvOptions.setSelectOptions(address1Value?.let { options.indexOf(it) } ?: 0)
        pvOptions.show()
    }

    /**
     * The range runs from the first day of 1910 to the same day two years ahead, with the wheels
     * starting on today. Year Y as the current year gives an end year of Y + 2.
     */
    private fun showDatePicker() {
        val currentDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.set(Calendar.YEAR, currentDate.get(Calendar.YEAR) + 2)
        // Calendar months are zero-based, so 0 here is January.
        startDate.set(1910, 0, 1);
        val picker = TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            setDateValue(date)
            // Unlike the option pickers, this one stores and shows the date before it notifies the
            // listener.
            onDateValueChangeListener?.onChange(date)
        }).setType(booleanArrayOf(true, true, getDateIncludeDay(), false, false, false))
            .setCancelText("取消")
            .setSubmitText("确认")
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText("")
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setTitleColor(resources.getColor(R.color.main_title_blue))
            .setSubmitColor(resources.getColor(R.color.main_title_blue))
            .setCancelColor(resources.getColor(R.color.color_909090))
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .setDate(currentDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .setOutSideCancelable(true)
            .build()

        picker.show()
    }

    /**
     * Gates every click handler in setType, including both address labels. Only the EditText's own
     * enabled state is also changed in setEnable.
     */
    private var enable = true
    fun setEnable(enable: Boolean){
        this.enable = enable
        optionEdit.isEnabled = enable
    }

    fun setMust(must: Boolean) {
        this.must = must
        mustTv.visibility = if (must) View.VISIBLE else View.GONE
    }

    /**
     * A null hint leaves the current hint unchanged.
     */
    fun setEditHint(hint: String?){
        hint?.let {
            optionEdit.hint = it
        }
    }

    fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun getOptionFactory(): OptionFactory? {
        return optionFactory
    }

    fun setOptionFactory(optionFactory: OptionFactory?) {
        this.optionFactory = optionFactory
    }

    fun getOptionLoader(): OptionLoader? {
        return optionLoader
    }

    fun setOptionLoader(optionLoader: OptionLoader?) {
        this.optionLoader = optionLoader
    }

    fun getAddress1OptionFactory(): OptionFactory? {
        return address1OptionFactory
    }

    fun setAddress1OptionFactory(address1OptionFactory: OptionFactory?) {
        this.address1OptionFactory = address1OptionFactory
    }

    fun getAddress2OptionFactory(): OptionFactory? {
        return address2OptionFactory
    }

    fun setAddress2OptionFactory(address2OptionFactory: OptionFactory?) {
        this.address2OptionFactory = address2OptionFactory
    }

    fun getAddress3OptionFactory(): OptionFactory? {
        return address3OptionFactory
    }

    fun setAddress3OptionFactory(address3OptionFactory: OptionFactory?) {
        this.address3OptionFactory = address3OptionFactory
    }

    private fun showOptions() {
        // The explicit list wins over the factory. A factory that returns nothing and a missing
        // factory both lead to the empty-list toast below.
        val options = this.options ?: optionFactory?.buildOptions() ?: emptyList()
        if(options.isEmpty()){
            ZJToastUtil.showShort(optionFactory?.noOptionTip())
            return
        }
        val pvOptions = OptionsPickerBuilder(
            context
        ) { optionsItemIndex, _, _, _ ->
            val currentOption = options[optionsItemIndex]
            // The listener runs before setOptionValue, so getOptionValue inside it returns the
            // previous choice.
            onOptionValueChangeListener?.onChange(currentOption)
            setOptionValue(currentOption)
        }
            .setTitleSize(20)
            .setTitleColor(resources.getColor(R.color.main_title_blue))
            .setCancelText("取消")
            .setCancelColor(resources.getColor(R.color.main_title_blue))
            .setSubmitText("确定")
            .setSubmitColor(resources.getColor(R.color.main_title_blue))
            .setContentTextSize(20)
            .setTextColorCenter(resources.getColor(R.color.black))
            .setLineSpacingMultiplier(2f)
            .setDividerColor(resources.getColor(R.color.line_e0e0e0))
            .setSelectOptions(0)
            .build<String>()

        pvOptions.setPicker(options)
        // Reopening starts the wheel on the current value's position, or on 0 when no value is
        // set.
        pvOptions.setSelectOptions(optionValue?.let { options.indexOf(it) } ?: 0)
        pvOptions.show()
    }

    /**
     * Shows the loader's progress on the main thread, calls loadOptions on an IO thread, hides the
     * progress, and then builds the picker on the main thread. loadOptions may block, because it
     * never runs on the UI thread.
     */
    private fun showLoadedOptions() {
        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main){
                optionLoader!!.showLoading(true)
            }
            val options = optionLoader!!.loadOptions()
            withContext(Dispatchers.Main){
                optionLoader!!.showLoading(false)
            }

            withContext(Dispatchers.Main){
                // return@withContext leaves only this main-thread block, so the coroutine ends
                // after the toast and no picker is shown.
                if(options.isEmpty()){
                    ZJToastUtil.showShort(optionLoader?.noOptionTip())
                    return@withContext
                }
                val pvOptions = OptionsPickerBuilder(
                    context
                ) { optionsItemIndex, _, _, _ ->
                    val currentOption = options[optionsItemIndex]
                    onOptionValueChangeListener?.onChange(currentOption)
                    // After the generic listener, the loader also receives the chosen value, then
                    // the label is updated.
                    optionLoader?.onNewValue(currentOption)
                    setOptionValue(currentOption)
                }
                    .setTitleSize(20)
                    .setTitleColor(resources.getColor(R.color.main_title_blue))
                    .setCancelText("取消")
                    .setCancelColor(resources.getColor(R.color.main_title_blue))
                    .setSubmitText("确定")
                    .setSubmitColor(resources.getColor(R.color.main_title_blue))
                    .setContentTextSize(20)
                    .setTextColorCenter(resources.getColor(R.color.black))
                    .setLineSpacingMultiplier(2f)
                    .setDividerColor(resources.getColor(R.color.line_e0e0e0))
                    .setSelectOptions(0)
                    .build<String>()

                pvOptions.setPicker(options)
                pvOptions.setSelectOptions(optionValue?.let { options.indexOf(it) } ?: 0)
                pvOptions.show()
            }
        }


    }

    fun getDateIncludeDay(): Boolean {
        return dateIncludeDay
    }

    /**
     * Controls both the day column in showDatePicker and the format used by setDateValue.
     */
    fun setDateIncludeDay(dateIncludeDay: Boolean) {
        this.dateIncludeDay = dateIncludeDay
    }

    fun getAddress4OptionFactory() = address4OptionFactory

    fun setAddress4OptionFactory(address4OptionFactory: AddressOptionFactory?) {
        this.address4OptionFactory = address4OptionFactory
    }

    fun getOnOptionValueChangeListener(): OnOptionValueChangeListener? {
        return onOptionValueChangeListener
    }

    fun setOnOptionValueChangeListener(onOptionValueChangeListener: OnOptionValueChangeListener?) {
        this.onOptionValueChangeListener = onOptionValueChangeListener
    }

    fun getOnaddress1ValueChangeListener(): OnOptionValueChangeListener? {
        return onaddress1ValueChangeListener
    }

    fun setOnaddress1ValueChangeListener(onaddress1ValueChangeListener: OnOptionValueChangeListener?) {
        this.onaddress1ValueChangeListener = onaddress1ValueChangeListener
    }

    fun getOnaddress2ValueChangeListener(): OnOptionValueChangeListener? {
        return onaddress2ValueChangeListener
    }

    fun setOnaddress2ValueChangeListener(onaddress2ValueChangeListener: OnOptionValueChangeListener?) {
        this.onaddress2ValueChangeListener = onaddress2ValueChangeListener
    }

    fun getOnaddress3ValueChangeListener(): OnAddressValueChangeListener? {
        return onaddress3ValueChangeListener
    }

    fun setOnaddress3ValueChangeListener(onaddress3ValueChangeListener: OnAddressValueChangeListener?) {
        this.onaddress3ValueChangeListener = onaddress3ValueChangeListener
    }

    fun getOnDateValueChangeListener(): OnDateValueChangeListener? {
        return onDateValueChangeListener
    }

    fun setOnDateValueChangeListener(onDateValueChangeListener: OnDateValueChangeListener?) {
        this.onDateValueChangeListener = onDateValueChangeListener
    }

    fun getOnEditValueChangeListener(): OnEditValueChangeListener? {
        return onEditValueChangeListener
    }

    fun setOnEditValueChangeListener(onEditValueChangeListener: OnEditValueChangeListener?) {
        this.onEditValueChangeListener = onEditValueChangeListener
    }

    fun getEditValueCheck(): EditValueCheck? {
        return editValueCheck
    }

    // Cleared before a programmatic setText so the resulting text change is not reported
    private var notifyTextChanged = true

    /**
     * Stores the check object only; nothing in this class reads it back apart from
     * getEditValueCheck.
     */
    fun setEditValueCheck(editValueCheck: EditValueCheck?) {
        this.editValueCheck = editValueCheck
    }

    /**
     * setupAttr compares the option_type attribute value with these codes, and any other value
     * matches none of the branches in setType.
     */
    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_OPTION = 1
        const val TYPE_DATE = 2
        const val TYPE_ADDRESS = 3
        const val JIATING_ADDRESS = 4
    }
}
