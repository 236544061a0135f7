/*
 * Keeps the current Users object in LiveData so observers see updates. The value is null until
 * setProfileData runs.
 */
package com.lanvinor.rootva.Model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ProfileViewModel extends ViewModel {

    private MutableLiveData<Users> userLiveData = new MutableLiveData<>();
    public LiveData<Users> getUserLiveData(){
        return userLiveData;
    }
    /**
     * setValue must run on the main thread; background threads need postValue.
     */
    public void setProfileData(Users user){
        userLiveData.setValue(user);
    }
}
