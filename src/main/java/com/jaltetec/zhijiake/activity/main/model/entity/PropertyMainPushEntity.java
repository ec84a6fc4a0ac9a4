/*
 * Holds one pushed home message; ZiizaaHomePresenter decodes lists of it from page responses and
 * passes them to its view.
 */
package com.jaltetec.zhijiake.activity.main.model.entity;

import com.jaltetec.zhijiake.entity.BaseEntity;

import java.io.Serializable;

public class PropertyMainPushEntity extends BaseEntity  implements Serializable  {

    public String id;
    public int type;
    public String title;
    public String content;
    public String time;
    public int is_read;
    

}
