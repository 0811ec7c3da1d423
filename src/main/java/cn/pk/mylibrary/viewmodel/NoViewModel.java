/*
 * An empty AndroidViewModel used as a type argument. Its single Application constructor is the
 * form the default AndroidViewModel factory can build.
 */
package cn.pk.mylibrary.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Type argument for screens that need no view model; ClassUtil.getViewModel skips it.
 */
public class NoViewModel extends AndroidViewModel {

    public NoViewModel(@NonNull Application application) {
        super(application);
    }
}
