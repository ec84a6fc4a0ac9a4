/*
 * Serializable neighbour social page header (avatar, community, company, counts) plus the list of
 * the user's posts.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class NeighborSocialEntity implements Serializable {
    public String avatar;//:"头像",
    public String community_name;//:小区名称,
    public String corp_name;//:公司名称,
    public String neighbor_nums;//:邻居数量,
    public int msg_nums;//:消息数量,

    public ArrayList<NeighborMyReleaseEntity> list;
}
