/*
 * Binds the location search screen's views to a SearchLocationViewModel and a
 * SearchLocationActivity. It shows either the search history panel or the result list, depending
 * on the query text and the number of results. Setters and LiveData change handlers only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * recomputes only the views whose inputs changed. The search box works both ways: the inverse
 * listener writes typed text into query, and the after-text callback either clears the results or
 * requests input tips.
 */
package com.velnerel.yydh.databinding

import android.text.Editable
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.velnerel.yydh.BR
import com.velnerel.yydh.R
import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.database.table.Location
import com.velnerel.yydh.generated.callback.AfterTextChanged
import com.velnerel.yydh.ui.activity.ClearTextViewLambda
import com.velnerel.yydh.ui.activity.ConfirmClearHistoryLambda
import com.velnerel.yydh.ui.activity.SearchLocationActivity
import com.velnerel.yydh.ui.activity.SearchLocationDeleteListener
import com.velnerel.yydh.ui.activity.ClearHistoryLambda
import com.velnerel.yydh.ui.adapter.SearchLocationAdapter
import com.velnerel.yydh.ui.dialog.MessageDialog
import com.velnerel.yydh.viewmodel.InputTipsCallback
import com.velnerel.yydh.viewmodel.SearchLocationViewModel
import ui.binding.BindingAdapters

/**
 * The 4 passed up is the number of observed LiveData slots. The os indexes follow the layout's
 * mapped view order, and index 13 comes from sViewsWithIds.
 */
class ActivitySearchLocationBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) :
  ActivitySearchLocationBinding(component, view, 4,
  os[2] as FrameLayout, os[13] as ImageView, os[11] as RecyclerView, os[10] as RecyclerView),
  AfterTextChanged.Callback {
  /**
   * Each mboundView field holds a layout view that has no id, and its number is that view's index
   * in the mapped view array.
   */
  private val mboundView0: LinearLayout
  private val mboundView1: LinearLayout
  private val mboundView12: LinearLayout
  private val mboundView3: EditText
  private val mboundView4: ImageView
  private val mboundView5: TextView
  private val mboundView6: LinearLayout
  private val mboundView7: TextView
  private val mboundView8: TextView
  private val mboundView9: ImageView
  /**
   * Routes the search box's after-text-changed event to _internalCallbackAfterTextChanged through
   * the AfterTextChanged.Callback that this class implements.
   */
  private val mCallback17: TextViewBindingAdapter.AfterTextChanged
  // listeners
  private var clickClearAction: Function0Impl? = null
  /**
   * Each cached click action is created on the first bind that has a listener. Later rebinds reuse
   * it and replace only its activity reference.
   */
  private var clickBackAction: Function0Impl1? = null
  private var clickFinishEditAction: Function0Impl2? = null
  private var clickEditAction: Function0Impl3? = null
  private var clickDelHistoryAction: Function0Impl4? = null
  // Writes the edit text's content back into viewModel.query
  private val mboundView3androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
      // Writes nothing when no view model is set or its query is null. Setting query here reaches
      // onChangeViewModelKeyWord, which marks 0x8 for a rebind.
      override fun onChange() {
          val textString = TextViewBindingAdapter.getTextString(mboundView3)
          val viewModel: SearchLocationViewModel? = mViewModel
          if (viewModel != null) {
              val viewModelKeyWord = viewModel.query
              if (viewModelKeyWord != null) {
                  viewModelKeyWord.value = textString
              }
          }
      }
  }
  /**
   * Bits 0x1 to 0x8 mark the history list, results, searching and query. 0x10 marks the click
   * listener, 0x20 the view model and 0x40 a full invalidation. 0x80/0x100 and 0x200/0x400 are set
   * only inside executeBindings, for searching false/true and query null/non-null. The initial -1
   * makes hasPendingBindings true until init calls invalidateAll.
   */
  private var mDirtyFlags: Long = -1L

  /**
   * mapBindings collects 14 views from the root, with no included layouts.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds))

  /**
   * Clears the tags used during view mapping, then creates the text callback before invalidateAll
   * so that the first bind can install it.
   */
  init {
      this.flBack.setTag(null)
      this.mboundView0 = os[0] as LinearLayout
      this.mboundView0.setTag(null)
      this.mboundView1 = os[1] as LinearLayout
      this.mboundView1.setTag(null)
      this.mboundView12 = os[12] as LinearLayout
      this.mboundView12.setTag(null)
      this.mboundView3 = os[3] as EditText
      this.mboundView3.setTag(null)
      this.mboundView4 = os[4] as ImageView
      this.mboundView4.setTag(null)
      this.mboundView5 = os[5] as TextView
      this.mboundView5.setTag(null)
      this.mboundView6 = os[6] as LinearLayout
      this.mboundView6.setTag(null)
      this.mboundView7 = os[7] as TextView
      this.mboundView7.setTag(null)
      this.mboundView8 = os[8] as TextView
      this.mboundView8.setTag(null)
      this.mboundView9 = os[9] as ImageView
      this.mboundView9.setTag(null)
      this.rvHistoryList.setTag(null)
      this.rvList.setTag(null)
      setRootTag(view)
      // listeners
      mCallback17 = AfterTextChanged(this)
      invalidateAll()
  }

  /**
   * Sets only 0x40, which every view mask in executeBindings includes, so the next pass recomputes
   * every view.
   */
  override fun invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x40L
      }
      requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
      synchronized(this) {
          if (mDirtyFlags != 0L) {
              return true
          }
      }
      return false
  }

  /**
   * Returns false for any variable id other than onClickListener and viewModel, so the caller
   * knows the variable was not applied.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
      var variableSet = true
      if (BR.onClickListener == variableId) {
          setOnClickListener(variable as SearchLocationActivity?)
      }
      else if (BR.viewModel == variableId) {
          setViewModel(variable as SearchLocationViewModel?)
      }
      else {
          variableSet = false
      }
      return variableSet
  }

  /**
   * Marks only 0x10, so the next pass rebuilds the click actions without re-reading any LiveData
   * unless other bits are also set.
   */
  override fun setOnClickListener(OnClickListener: SearchLocationActivity?) {
      this.mOnClickListener = OnClickListener
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x10L
      }
      notifyPropertyChanged(BR.onClickListener)
      super.requestRebind()
  }
  /**
   * Marks 0x20, which is part of every LiveData mask, so all four LiveData fields are re-read and
   * re-registered from the new view model.
   */
  override fun setViewModel(ViewModel: SearchLocationViewModel?) {
      this.mViewModel = ViewModel
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x20L
      }
      notifyPropertyChanged(BR.viewModel)
      super.requestRebind()
  }

  /**
   * Local ids 0 to 3 must match the ids passed to updateLiveDataRegistration in executeBindings.
   * An unknown id returns false and causes no rebind.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
        0 -> {
            return onChangeViewModelHistoryList(`object` as LiveData<List<Location>>?, fieldId)
        }
        1 -> {
            return onChangeViewModelLocation(`object` as MutableLiveData<List<Location>>?, fieldId)
        }
        2 -> {
            return onChangeViewModelIsEdit(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        3 -> {
            return onChangeViewModelKeyWord(`object` as MutableLiveData<String>?, fieldId)
        }
    }
    return false
  }
  /**
   * Only a whole-object change (BR._all) sets the dirty bit. The three handlers below follow the
   * same rule for bits 0x2, 0x4 and 0x8.
   */
  private fun onChangeViewModelHistoryList(ViewModelHistoryList: LiveData<List<Location>>?, fieldId: Int): Boolean {
      when (fieldId) {
          BR._all -> {
              synchronized(this) {
                      mDirtyFlags = mDirtyFlags or 0x1L
              }
              return true
          }
      }
      return false
  }
  private fun onChangeViewModelLocation(ViewModelLocation: MutableLiveData<List<Location>>?, fieldId: Int): Boolean {
      when (fieldId) {
          BR._all -> {
              synchronized(this) {
                      mDirtyFlags = mDirtyFlags or 0x2L
              }
              return true
          }
      }
      return false
  }
  private fun onChangeViewModelIsEdit(ViewModelIsEdit: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
      when (fieldId) {
          BR._all -> {
              synchronized(this) {
                      mDirtyFlags = mDirtyFlags or 0x4L
              }
              return true
          }
      }
      return false
  }
  private fun onChangeViewModelKeyWord(ViewModelKeyWord: MutableLiveData<String>?, fieldId: Int): Boolean {
      when (fieldId) {
          BR._all -> {
              synchronized(this) {
                      mDirtyFlags = mDirtyFlags or 0x8L
              }
              return true
          }
      }
      return false
  }

  /**
   * The flags are copied and cleared under the lock. Changes that arrive during this pass set
   * fresh bits and schedule another pass.
   */
  override fun executeBindings() {
      var dirtyFlags: Long = 0
      synchronized(this) {
          dirtyFlags = mDirtyFlags
          mDirtyFlags = 0
      }
      val onClickListener = mOnClickListener
      val viewModel = mViewModel
      var clickClear: Function0Impl? = null
      var clickBack: Function0Impl1? = null
      var clickFinishEdit: Function0Impl2? = null
      var clickEdit: Function0Impl3? = null
      var clickDelHistory: Function0Impl4? = null

      // Click actions are rebuilt only when the listener changed or on full invalidation. Without
      // a listener they stay null, and every button gets a null action.
      if ((dirtyFlags and 0x50L) != 0L && onClickListener != null) {
          var clickClearLocal = clickClearAction
          if (clickClearLocal == null) {
              clickClearLocal = Function0Impl()
              clickClearAction = clickClearLocal
          }
          clickClear = clickClearLocal.setValue(onClickListener)

          var clickBackLocal = clickBackAction
          if (clickBackLocal == null) {
              clickBackLocal = Function0Impl1()
              clickBackAction = clickBackLocal
          }
          clickBack = clickBackLocal.setValue(onClickListener)

          var clickFinishEditLocal = clickFinishEditAction
          if (clickFinishEditLocal == null) {
              clickFinishEditLocal = Function0Impl2()
              clickFinishEditAction = clickFinishEditLocal
          }
          clickFinishEdit = clickFinishEditLocal.setValue(onClickListener)

          var clickEditLocal = clickEditAction
          if (clickEditLocal == null) {
              clickEditLocal = Function0Impl3()
              clickEditAction = clickEditLocal
          }
          clickEdit = clickEditLocal.setValue(onClickListener)

          var clickDelHistoryLocal = clickDelHistoryAction
          if (clickDelHistoryLocal == null) {
              clickDelHistoryLocal = Function0Impl4()
              clickDelHistoryAction = clickDelHistoryLocal
          }
          clickDelHistory = clickDelHistoryLocal.setValue(onClickListener)
      }

      var hasLocation = false
      var noLocation = false
      var isEdit = false
      var notEdit = false
      var keyWordValue: String? = null
      var keyWordNotNull = false
      var keyWordIsEmpty = false
      // 0x6f covers every bit except the click listener, so a listener-only change skips all
      // LiveData reads.
      if ((dirtyFlags and 0x6fL) != 0L) {
          // Any non-zero result count shows the result title and list. Null or empty results show
          // the empty-state view instead.
          if ((dirtyFlags and 0x62L) != 0L) {
              val viewModelLocation = viewModel?.results
              updateLiveDataRegistration(1, viewModelLocation)
              val viewModelLocationValue = viewModelLocation?.value
              hasLocation = (viewModelLocationValue?.size ?: 0) > 0
              noLocation = !hasLocation
          }
          // A null searching value unboxes to false. The 0x100 or 0x80 bit records which branch
          // was taken, so the history list is read only when searching is true.
          if ((dirtyFlags and 0x65L) != 0L) {
              val viewModelIsEdit = viewModel?.searching
              updateLiveDataRegistration(2, viewModelIsEdit)
              isEdit = ViewDataBinding.safeUnbox(viewModelIsEdit?.value)
              if (isEdit) {
                      dirtyFlags = dirtyFlags or 0x100L
              }
              else {
                      dirtyFlags = dirtyFlags or 0x80L
              }
              // A history-list change alone (0x1) does not recompute the edit button's visibility.
              if ((dirtyFlags and 0x64L) != 0L) {
                  notEdit = ViewDataBinding.safeUnbox(!isEdit)
              }
          }
          // For example, query "" sets keyWordIsEmpty, so the history panel shows. "ab" hides the
          // history and, through keyWordHasText, shows the clear button. null hides both the
          // history panel and the clear button.
          if ((dirtyFlags and 0x68L) != 0L) {
              val viewModelKeyWord = viewModel?.query
              updateLiveDataRegistration(3, viewModelKeyWord)
              keyWordValue = viewModelKeyWord?.value
              keyWordNotNull = keyWordValue != null
              keyWordIsEmpty = keyWordValue == ""
              if (keyWordNotNull) {
                      dirtyFlags = dirtyFlags or 0x400L
              }
              else {
                      dirtyFlags = dirtyFlags or 0x200L
              }
          }
      }
      // This needs the non-null bit 0x400, so a null query counts as having no text.
      val keyWordHasText = (dirtyFlags and 0x400L) != 0L && (keyWordValue?.length ?: 0) > 0

      // the history list is only observed while in edit mode
      var hasHistory = false
      if ((dirtyFlags and 0x100L) != 0L) {
          val viewModelHistoryList = viewModel?.locations
          updateLiveDataRegistration(0, viewModelHistoryList)
          val viewModelHistoryListValue = viewModelHistoryList?.value
          hasHistory = (viewModelHistoryListValue?.size ?: 0) > 0
      }
      var showEditActions = false
      // Edit actions show only while searching is true and the history is non-empty. For example,
      // searching true with three saved locations shows both the delete-all and finish buttons.
      if ((dirtyFlags and 0x65L) != 0L) {
          showEditActions = if (!isEdit) false else hasHistory
      }
      var showClear = false
      if ((dirtyFlags and 0x68L) != 0L) {
          showClear = if (!keyWordNotNull) false else keyWordHasText
      }

      // Throttled click actions go to the back, clear, delete-all, finish and edit buttons.
      if ((dirtyFlags and 0x50L) != 0L) {
          BindingAdapters.bindClickInterval(this.flBack, clickBack)
          BindingAdapters.bindClickInterval(this.mboundView4, clickClear)
          BindingAdapters.bindClickInterval(this.mboundView7, clickDelHistory)
          BindingAdapters.bindClickInterval(this.mboundView8, clickFinishEdit)
          BindingAdapters.bindClickInterval(this.mboundView9, clickEdit)
      }
      // The text watcher and the status bar margin are applied only on full invalidation, so the
      // watcher is installed once rather than on every query change.
      if ((dirtyFlags and 0x40L) != 0L) {
          marginStatusBar(this.mboundView1, 10)
          TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, this.mCallback17, this.mboundView3androidTextAttrChanged)
      }
      if ((dirtyFlags and 0x62L) != 0L) {
          BindingAdapters.bindVisibility(this.mboundView12, noLocation)
          BindingAdapters.bindVisibility(this.mboundView5, hasLocation)
          BindingAdapters.bindVisibility(this.rvList, hasLocation)
      }
      if ((dirtyFlags and 0x68L) != 0L) {
          TextViewBindingAdapter.setText(this.mboundView3, keyWordValue)
          BindingAdapters.bindVisibility(this.mboundView4, showClear)
          BindingAdapters.bindVisibility(this.mboundView6, keyWordIsEmpty)
          BindingAdapters.bindVisibility(this.rvHistoryList, keyWordIsEmpty)
      }
      if ((dirtyFlags and 0x65L) != 0L) {
          BindingAdapters.bindVisibility(this.mboundView7, showEditActions)
          BindingAdapters.bindVisibility(this.mboundView8, showEditActions)
      }
      // The edit button is visible exactly when the delete-all and finish buttons can be hidden,
      // i.e. when searching is false.
      if ((dirtyFlags and 0x64L) != 0L) {
          BindingAdapters.bindVisibility(this.mboundView9, notEdit)
      }
    }
    // callback impls
    override fun _internalCallbackAfterTextChanged(sourceId: Int, callbackArg_0: Editable?): Unit {
        // Runs after every edit of the search box. Nothing happens when there is no view model or
        // query holds null.
        val viewModel = mViewModel
        if (viewModel != null) {
            val viewModelKeyWordValue = viewModel.query.value
            if (viewModelKeyWordValue != null) {
                // Blank text, such as only spaces, empties the results without a request. On the
                // next bind this hides the result list.
                if (viewModelKeyWordValue.isBlank()) {
                    viewModel.results.value = ArrayList()
                }
                else {
                    // request input tips for the keyword within the app's current city
                    val city = MyApplication.getInstance().getAppViewModel().cityName.value!!
                    val query = InputtipsQuery(viewModelKeyWordValue, city)
                    val context = viewModel.context
                    val inputTips = Inputtips(context, query)
                    inputTips.setInputtipsListener(InputTipsCallback(viewModel))
                    inputTips.requestInputtipsAsyn()
                }
            }
        }
    }
    /**
     * Opens a centered MessageDialog as the delete-all confirmation, with ClearHistoryLambda set
     * as its confirm action.
     */
    class Function0Impl4: Function0<Unit> {
        private var value: SearchLocationActivity? = null

        override fun invoke() {
            val value = value!!;
            val dialog = MessageDialog(value);
            dialog.titleConfig = ClearTextViewLambda;
            dialog.contentConfig = ConfirmClearHistoryLambda;
            dialog.onConfirm = ClearHistoryLambda(value);
            dialog.showWithGravity(Gravity.CENTER);
        }
        /**
         * Returns null when no activity is given, so the view gets no click action. Every action
         * class here follows the same rule.
         */
        fun setValue(value: SearchLocationActivity?): Function0Impl4? {
            this.value = value
            return if (value == null) null else this
        }
    }
    class Function0Impl3: Function0<Unit> {
        private var value: SearchLocationActivity? = null

        override fun invoke() {
            val that = value!!;
            val historyList = that.viewModel.locations.value;
            // Delete mode starts only when history exists. Setting searching to true makes the
            // next bind hide the edit button and show the delete-all and finish buttons.
            if (historyList != null && !historyList.isEmpty()) {
                val adapter = that.historyAdapter;
                adapter.itemDeleteListener = SearchLocationDeleteListener(that);
                adapter.deleteMode = true;
                adapter.notifyDataSetChanged();
                that.viewModel.searching.value = true;
            }
        }
        fun setValue(value: SearchLocationActivity?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Leaves delete mode: it turns deleteMode off in the history adapter, redraws the list and
     * sets searching to false, reversing the edit action.
     */
    class Function0Impl2: Function0<Unit> {
        private var value: SearchLocationActivity? = null

        override fun invoke() {
            val that = value!!;
            val adapter = that.historyAdapter;
            adapter.deleteMode = false;
            adapter.notifyDataSetChanged();
            that.viewModel.searching.value = false;
        }
        fun setValue(value: SearchLocationActivity?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }
    }
    /**
     * Calls onBackPressed on the bound activity.
     */
    class Function0Impl1: Function0<Unit> {
        private var value: SearchLocationActivity? = null

        override fun invoke() {
            value!!.onBackPressed();
        }
        fun setValue(value: SearchLocationActivity?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }
    class Function0Impl: Function0<Unit> {
        private var value: SearchLocationActivity? = null

        override fun invoke() {
            val viewModel = value!!.viewModel;
            // The empty query is bound back into the search box, which shows the history panel.
            // The results are emptied directly rather than through the text callback.
            viewModel.query.value = "";
            viewModel.results.value = mutableListOf();
        }
        fun setValue(value: SearchLocationActivity?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    companion object {
      private val sIncludes: ViewDataBinding.IncludedLayouts? = null
      /**
       * Only the background view, R.id.bg, gets an id-based slot (index 13). Every other bound
       * view is found through its tag.
       */
      private val sViewsWithIds: SparseIntArray = run {
          val sparseIntArray = SparseIntArray()
          sparseIntArray.put(R.id.bg, 13)
          sparseIntArray
      }

    }

}
