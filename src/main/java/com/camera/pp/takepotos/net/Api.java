/*
 * Holds the endpoint strings and the signing key used by the network layer. Most entries are
 * relative paths that DoNet joins to App.BESE_URL. LOGIN, MEMBER, IMAGETOKEN and DELETEPIC are
 * full URLs; DoNet's imgToken and deletePic request the last two directly, without the prefix.
 * Every field is public, static and not final, so any code can reassign them at runtime.
 */
package com.camera.pp.takepotos.net;

public class Api {
    /**
     * Concatenated with the request time and hashed by MD5.MD532 to form the sign parameter in
     * DoNet, so changing it changes every signed request.
     */
    public static String KEY = "API_SIGN_KEY_PLACEHOLDER";
    public static String LOGIN = "http://api.example/App/Index/login";
    public static String MEMBER = "http://api.example/App/Member/";
    public static String HEADURL = "http://img.example/";
    public static String ENDURL = "-thumb375";
    /**
     * From here on, values without a scheme are paths that only resolve when DoNet.donet or doget
     * joins them to App.BESE_URL.
     */
    public static String ALBUMLIST = "AlbumApi/albumList";//相册列表
    public static String ALBUMINFO = "AlbumApi/albumInfo";//相册信息
    public static String GROUPADD = "AlbumApi/groupAdd";//添加分组
    public static String GROUPDEL = "AlbumApi/groupDelete";//删除分组
    public static String ALBUMMEMORY = "AlbumApi/albumMemory";//全部照片相册
    public static String CATEGORIES = "AlbumApi/categories";//模板分类
    public static String MEMBERDATA = "AlbumApi/memberData";
    public static String SEARCHMEMBERS = "AlbumApi/searchMemberRole";
    public static String ALBUMTEMPS = "AlbumApi/albumTemps";
    public static String ALBUMADD = "AlbumApi/albumAdd";
    public static String MEMBERFOLE = "Member/memberRoleFriend";//我的亲友表情
    public static String ALBUMEDIT = "AlbumApi/albumEditInfo";//获取编辑相册信息
    public static String LOGINOUT = "Member/loginOut";
    public static String MEMBEREDIT = "Member/memberEdit";//修改用户信息
    public static String USERINFO = "Member/memberData";
    public static String MEMBERROLE = "Member/searchMemberRole";
    public static String GETERPLAY = "AlbumApi/albumDiscussList";
    public static String ALBUMCHANGE = "AlbumApi/albumEdit";
    public static String IMAGETOKEN = "http://api.example/Api/Imgtoken/token";
    public static String MEMBERHIS = "Member/memberRoleListHistory";
    public static String DELEMEMBER = "Member/memberRoleFriendRemove";
    /**
     * Absolute, unlike its neighbours, because deletePic posts to it as is rather than through the
     * base URL.
     */
    public static String DELETEPIC = "http://api.example/App/AlbumApi/imgsdel";//删除图片接口
    public static String MOVEBQ = "AlbumApi/imgsgroupMove";//移动表情到分组
    public static String IMAGES = "AlbumApi/albumImages";//相册或分组里的图片列表
    public static String GETMEMBERS = "Index/memberGroups";//获取亲友分组信息
    public static String ALBUMDELETE = "AlbumApi/albumDelete";//删除相册
    public static String ALBUMTYPE = "AlbumApi/albumsType";//修改相册类型
    public static String GETSIZE = "index/imageQuality";//获取图片精度
    public static String SHARE = "AlbumApi/shareCount";//设置分享参数
    public static String QXDTYPE = "AlbumApi/updatePrecision";//修改图片精度

}
