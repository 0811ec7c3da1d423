/*
 * Base activity that draws its content under a transparent status bar. It builds its view model
 * and view binding by reflection from the subclass's type arguments, then sets the binding's root
 * as the content view. onCreate fixes the order: initParms with the intent extras, then the view
 * model and binding, then doBusiness. This means both are ready in doBusiness but not yet in
 * initParms. Clicks on views that use this activity as their listener reach widgetClick.
 */
package cn.pk.mylibrary.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.pk.mylibrary.dialog.ProgressDialog1;
import cn.pk.mylibrary.util.ClassUtil;

/**
 * Activity drawn under a transparent status bar. The view model and the binding come from the
 * type arguments; a NoViewModel argument leaves viewModel null.
 */
public abstract class BaseFullscreenVMActivity<VM extends AndroidViewModel, VB extends ViewBinding>
        extends BaseActivity implements View.OnClickListener {

    protected VM viewModel;
    protected VB viewBinding;
    protected Context mContext;
    private ProgressDialog1 progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // LAYOUT_FULLSCREEN lets the content extend behind the status bar, and LAYOUT_STABLE keeps
        // the insets steady when the system bars show or hide.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        initParms(getIntent().getExtras());
        Class<VM> vmClass = ClassUtil.getViewModel(this);
        if (vmClass != null) {
            // The provider scopes the model to this activity, so the same instance comes back
            // after a configuration change such as rotation.
            viewModel = new ViewModelProvider(this).get(vmClass);
        }
        try {
            Class<VB> vbClass = ClassUtil.getViewBinding(this);
            // Calls the binding class's static inflate(LayoutInflater). The invoke target is null
            // because the method is static.
            viewBinding = (VB) vbClass.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, including an exception thrown inside inflate, stops onCreate
            // here instead of leaving viewBinding null for setContentView.
            throw new IllegalStateException(e);
        }
        setContentView(viewBinding.getRoot());
        doBusiness(this);
    }

    public abstract void initParms(Bundle parms);

    public abstract void doBusiness(Context mContext);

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

    /**
     * The popup is created on first use and then reused, so repeated calls show the same instance.
     */
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog1(this);
        }
        progressDialog.showPopupWindow();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
