/*
 * Realm-persisted group of mixes keyed by tag_id, holding a name, a cover, ordering values and a
 * RealmList of MusicPlusBrainListModel entries. tagTypeLocal takes one of the two TYPE_LOCAL
 * constants. isOpen and listCheckId are @Ignore fields kept only on the in-memory instance, and
 * getListCount derives a number from the stored list.
 */
package com.ixlanex.brainmusic.huawei.model;

import com.priteza.cosleep.library.utils.ListUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * 用于简单混音类管理
 */
public class BrainTagModel extends RealmObject{

    public static final int TYPE_LOCAL_SINGLE = 0;//只属于本地的单个混音
    public static final int TYPE_LOCAL_ALL = 1;//只属于本地的全部混音

    private String tag_name;
    private RealmList<MusicPlusBrainListModel> list;
    @PrimaryKey
    private int tag_id;
    private int tag_index; //在表现层面的排个index
    private String tag_cover;
    private float indexFloat; //序号，用于排序
    private long updated_at;
    @Deprecated
    private int indexPerson;

    private int tagTypeLocal;//本地类型，取值见TYPE_LOCAL_SINGLE、TYPE_LOCAL_ALL
    private String tipsResId;
    private boolean needSync=false;

    @Ignore
    private boolean isOpen = false;
    @Ignore
    private List<Integer> listCheckId;

    public String getTag_cover() {
        return tag_cover;
    }

    public void setTag_cover(String tag_cover) {
        this.tag_cover = tag_cover;
    }

    public float getIndexFloat() {
        return indexFloat;
    }

    public void setIndexFloat(float indexFloat) {
        this.indexFloat = indexFloat;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public boolean isNeedSync() {
        return needSync;
    }

    public void setNeedSync(boolean needSync) {
        this.needSync = needSync;
    }

    /**
     * Realm needs this no-argument constructor. It sets needSync to false, the same value as the
     * field initializer.
     */
    public BrainTagModel() {
        needSync=false;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public RealmList<MusicPlusBrainListModel> getList() {
        return list;
    }

    public void setList(RealmList<MusicPlusBrainListModel> list) {
        this.list = list;
    }

    public int getTag_id() {
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    public int getTag_index() {
        return tag_index;
    }

    public void setTag_index(int tag_index) {
        this.tag_index = tag_index;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }


    public int getIndexPerson() {
        return indexPerson;
    }

    public void setIndexPerson(int indexPerson) {
        this.indexPerson = indexPerson;
    }

    public int getTagTypeLocal() {
        return tagTypeLocal;
    }

    public void setTagTypeLocal(int tagTypeLocal) {
        this.tagTypeLocal = tagTypeLocal;
    }

    /**
     * Returns the stored List itself rather than a copy, so changes made by the caller show up in
     * this instance.
     */
    public List<Integer> getListCheckId() {
        return listCheckId;
    }

    public void setListCheckId(List<Integer> listCheckId) {
        this.listCheckId = listCheckId;
    }

    public String getTipsResId() {
        return tipsResId;
    }

    public void setTipsResId(String tipsResId) {
        this.tipsResId = tipsResId;
    }

    /**
     * Returns 0 when ListUtils.isEmpty reports the list as empty; otherwise it returns list.size()
     * + 1, so three stored entries give 4.
     */
    public int getListCount(){
        if(ListUtils.isEmpty(list)){
            return 0;
        }else {
            return list.size()+1;
        }
    }
}
