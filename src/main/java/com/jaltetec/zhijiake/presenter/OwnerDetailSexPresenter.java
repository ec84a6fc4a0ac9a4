/*
 * Backs a gender picker. init reads the stored value from the intent's bundle, turns it into a
 * code with PersonCenterDao.getFlagBySex and selects the matching option. commitSexModify maps the
 * checked layout id back to a code and returns it in the same bundle under "value", so both calls
 * work on one shared bundle.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.iview.IOwnerDetailSexView;
import com.jaltetec.zhijiake.model.dao.PersonCenterDao;

public class OwnerDetailSexPresenter {
    private Bundle bundle ;

    private IOwnerDetailSexView iOwnerDetailSexView ;

    public OwnerDetailSexPresenter(IOwnerDetailSexView iOwnerDetailSexView){
        this.iOwnerDetailSexView  = iOwnerDetailSexView ;
    }

    public void initOwnerSexConfig(Intent intent){
        bundle = intent.getBundleExtra("bundle");
        iOwnerDetailSexView.inteTetle("性别");
        if(bundle != null){
            String sex = bundle.getString("value");
            // Codes: "1" male, "2" female, "0" private. Any other code selects no option.
            sex = PersonCenterDao.getFlagBySex(sex);
            if(sex.equals("1")){//男
                iOwnerDetailSexView.initMenView();
            }else if(sex.equals("2")){
                iOwnerDetailSexView.initWomenView();
            }else if(sex.equals("0")){
                iOwnerDetailSexView.initPrivacyView();
            }
        }
    }

    public void commitSexModify(int checkedId){
        // An id outside the three layouts leaves the code as an empty string, and that empty
        // string is still returned.
        String sex = "";
        switch (checkedId){
            case  R.id.zj_owner_info_sex_men_layout:
                sex = "1";
                break;
            case  R.id.zj_owner_info_sex_women_layout:
                sex = "2";
                break;
            case  R.id.zj_owner_info_sex_privacy_layout:
                sex = "0";
                break;
        }

        bundle.putString("value", sex);
        iOwnerDetailSexView.finishViewForResult(bundle);
    }
}
