/*
 * Fragment counterpart of the activity base. onAttach keeps the context, and onCreateView builds
 * the view model and inflates the binding by reflection from the type arguments, then returns the
 * binding's root. onViewCreated then runs initParms with the fragment arguments, and then
 * initData, so both run with the view model and binding ready. Clicks routed through this listener
 * reach widgetClick, and the progress popup uses the attached context.
 */
package cn.pk.mylibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.pk.mylibrary.dialog.ProgressDialog1;
import cn.pk.mylibrary.util.ClassUtil;

/** Fragment whose view model and binding come from the type arguments, like the activity's. */
public abstract class BaseVMFragment<VM extends AndroidViewModel, VB extends ViewBinding>
        extends BaseFragment implements View.OnClickListener {

    protected VM viewModel;
    protected VB viewBinding;
    protected Context mContext;
    private ProgressDialog1 progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Class<VM> vmClass = ClassUtil.getViewModel(this);
        if (vmClass != null) {
            // The owner is the fragment, so the model lives as long as this fragment and is not
            // shared with its activity or with sibling fragments.
            viewModel = new ViewModelProvider(this).get(vmClass);
        }
        try {
            Class<VB> vbClass = ClassUtil.getViewBinding(this);
            // The three-argument inflate lets the container supply layout params. attachToParent
            // is false because the fragment manager adds the returned root itself.
            viewBinding = (VB) vbClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class,
                    boolean.class).invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Each call of onCreateView replaces viewBinding with a new one, for example when the
        // fragment's view is rebuilt after returning from the back stack.
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initParms(getArguments());
        initData();
    }

    public abstract void initParms(Bundle parms);

    public abstract void initData();

    public abstract void widgetClick(View v);

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    public VM getViewModel() {
        return viewModel;
    }

    public VB getViewBinding() {
        return viewBinding;
    }

    @Override
    public Context getMContext() {
        return mContext;
    }

    public void showProgress() {
        if (progressDialog == null) {
            // Built with the context saved in onAttach, so showProgress has to be called after the
            // fragment is attached; before that, mContext is null.
            progressDialog = new ProgressDialog1(mContext);
        }
        progressDialog.showPopupWindow();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
