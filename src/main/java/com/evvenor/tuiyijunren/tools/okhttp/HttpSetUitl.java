/*
 * Holds the server bases and REST endpoint addresses the app calls, as string constants made by
 * appending a path to a shared base. Host joins PROD_HOST with the application context path, and
 * BASE_IP and BASE_LOGIN_IP alias it. Most endpoints are Host plus a resource path, so editing
 * Host retargets them. BASE_IMAGE_IP and WEB_BASE_URL are written out separately. FORGOT_PASSWORD
 * alone lacks final, so its value is read at run time and can be reassigned.
 */
package com.evvenor.tuiyijunren.tools.okhttp;

/**
 * Every final field is a compile-time constant built from literals, so Java copies its value into
 * each calling class; after editing Host or a path, recompile the callers or they keep the old
 * address. Paths ending in a slash take an id: GET_USER_INFO + "42" gives Host +
 * "/member/user/42". Paths ending in '=' take one value. GET_XIAJI_URL and GET_SHANGJI_URL share
 * reportrel=03 but place the appended id in userid and partyid respectively. Constants that
 * already hold a query, such as ADD_XUNIHUIBAO_URL, need '&' before further parameters.
 */
public class HttpSetUitl {

    /**
     * Putting it in place of PROD_HOST in Host moves every Host-derived endpoint to this server,
     * since only BASE_IMAGE_IP embeds a server address directly.
     */
    public static final String DEV_HOST="http://203.0.113.20:9787";
    /**
     * Holds only scheme, address and port with no trailing slash, which is why the context path
     * added in Host begins with a slash.
     */
    public static final String PROD_HOST="http://203.0.113.10:8772";//生产
    /**
     * Not built from Host, so it stays unchanged when Host changes. It ends with '#/', so anything
     * appended becomes part of the URL fragment, which browsers keep on the client and do not send
     * to the server.
     */
    public static final String WEB_BASE_URL = "http://203.0.113.30:8883/dist/#/";


    /**
     * Base for most endpoints below: PROD_HOST plus the context path, again without a trailing
     * slash, so each resource path added to it starts with a slash.
     */
    public static final String Host= PROD_HOST+"/tyjrjypx";//链接基地址

    /**
     * Same value as Host under a second name; changing Host changes it too.
     */
    public static final String BASE_IP=Host;//链接基地址
    /**
     * Another alias of Host, so login requests go to the same server and context path as the other
     * endpoints.
     */
    public static final String BASE_LOGIN_IP=Host;

    /**
     * Written as a literal rather than built from Host, so it matches Host only while Host uses
     * PROD_HOST. Switching Host to another server leaves image addresses pointing at this one.
     */
    public static final String BASE_IMAGE_IP= "http://203.0.113.10:8772/tyjrjypx";

    /**
     * 登录接口
     */

    public static final String LOGIN_URL = Host+"/member/home/wxbackAjaxLogin";

    /**
     * 加入岗位
     * */
    public static final String JOB_MESSAGE="";
    /**
     * 获取岗位列表
     * */
    public static final String JOB_LIST= Host+"";
    /**
     * 报名岗位
     * */
    public static final String SIGN_UP_JOB="";


    /**
     * 上传头像
     * */
    public static final String UPLOAD_IMG=Host+"/member/user/importHead";

    /**
     * 获取用户详情
     * */
    public static final String GET_USER_INFO=Host+"/member/user/";

    /**
     * 获取用户列表
     * */
    public static final String GET_USER_LIST=Host+"/member/user/list";

    /**
     * 修改用户信息
     * */
    public static final String MODIFY_USER_INFO=Host+"/member/user/";


    /**
     * 验证密码
     * */
    public static final String VERIFICATION_PASSWORD=Host+"/member/user/verificationPassword";

    /**
     * 获取未读消息
     * */
    public static final String MSG_LIST= Host+"/message/msg/list1";
    /**
     * 修改消息状态
     * */
    public static final String UPDATE_MSG_STATE=Host+"/anbao/notifymsg/readUpdate";



    /**
     * 编辑教育经历
     * */
    public static final String MODIFY_EDUCATION=Host+"/anbao/educationid/";
    /**
     * 添加教育经历
     * */
    public static final String ADD_EDUCATION=Host+"/anbao/educationid";
    /**
     * 删除教育经历
     * */
    public static final String DELETE_EDUCATION=Host+"/anbao/educationid/";

    /**
     * 获取教育经历列表
     * */
    public static final String GET_EDUCATION=Host+"/anbao/educationid/list";
    /**
     * 获取修改账号列表
     * */
    public static final String GET_ACCOUNT_LIST=Host+"/anbao/accountmanager/list";
    /**
     * 获取工资条列表
     * */
    public static final String GET_PAY_SLIP=Host+"/anbao/payslipinfo/list";
    /**
     * 获取站点ID
     * */
    public static final String GET_ACCOUNT_ID=Host+"/anbao/jmetasiteinfo/list";

    /**
     * 获取领导信息
     * 获取所有领导的信息
     * */
    public static final String GET_LEADER=Host+"//user/getParentIds";

    /**
     * 获取下属信息
     * */
    public static final String GET_LOWERS=Host+"/member/user/getLowers";

    /**
     * 获取日程信息
     * */
    public static final String GET_DAILY_INFO=Host+"/anbao/attereportinfo/list";

    /**
     * 获取日报列表
     * */
    public static final String GET_DAILY_REPORT_LIST=Host+"/anbao/dailyinfo/list";

    /**
     * 获取培训列表
     * */
    public static final String GET_TRAIN_LIST=Host+"/anbao/entrytraining/listing";


    /**
     * 获取外出列表
     * */
    public static final String GET_WAI_CHU=Host+"/anbao/gooutmanage/listing";

    /**
     * 获取用印列表
     * */
    public static final String GET_YONG_ZHANG_LIST=Host+ "/anbao/sealmanage/listing";
    /**
     * 获取物品申领列表
     * */
    public static final String GET_WU_PIN_SHENLIANG=Host+ "/anbao/itemclaimmanage/listing";
    /**
     * 获取借款管理列表
     * */
    public static final String GET_JIE_KUAN_LIST=Host+ "/anbao/loanmanage/listing";
    /**
     * 获取培训管理列表
     * */
    public static final String GET_TRAIN_APPLY_LIST=Host+ "/anbao/trainmanage/listing";


    /**
     * 获取报销管理列表
     * */
    public static final String GET_REIMBURSEMANAGE_INFO=Host+"/anbao/reimbursemanage/list";

    /**
     * 获取评测
     * */
    public static final String GET_SUBJECT_LIST=Host+"/anbao/entrycheckvo/listing";

    /**
     * 上传答案
     * */
    public static final String COMMIT_SUBJECT_LIST=Host+"/anbao/answertable/addAnswerRecords";

    /**
     * 获取用户答题结果
     * */
    public static final String GET_ANSWER_RESULT=Host+"/anbao/answertable/getUserAnswer";

    /**
     * 获取人员树结构
     * */
    public static final String GET_ADDRESS_BOOK_LIST=Host+"/member/group/getGroupTree";

    /*获取正确答案*/
    public static final String GET_ANSWER_KEY=Host+"/anbao/answertable/getRightKey";

    /*获取字段问题*/
    public static final String GET_PROBLEM_LIST=Host+"/anbao/question/listing";

    /*获取公告通知详细信息 - 协同*/
    public static final String NOTICE_DETAILS_TOGETHER=Host+ "";

    /*协同人员列表*/
    public static final String GET_PARTICIPANT_LIST=Host+"";

    /*协同列表*/
    public static final String COLLABORATIVE_LIST=Host+"";

    /*同意协同*/
    public static final String COLLABORATIVE_AGREED=Host+"";

    /*修改协同状态*/
    public static final String CHANGE_COORDINATION_STATE=Host+"";

    /*提交协同状态*/
    public static final String PUT_COORDINATION_STATE=Host+"";




    /**
     * 获取退伤文件列表
     * */
    public static final String RETURNS_DOCUMENT_LIST=Host+"";

    /**
     * 获取Git项目信息
     * */
    public static final String GET_GIT_PROJECT_INFO=Host+"/anbao/gitprojectinfo/list";
    /**
     * 获取任务工时
     * */
    public static final String GET_TASK_HOUR=Host+"/anbao/taskhourinfo/list";

    /**
     * 获取打卡记录
     * */
    public static final String GET_PUNCH_IN=Host+"/anbao/punchin/list";

    public static final String RETURNS_VOICE=Host+"";
    /**
     * 公文通知
     * */
    public static final String EXAMINATION_APPROVAL_LIST=Host+"";

    /**
     * 获取签核完毕的公文
     * */
    public static final String HISTORY_APPROVAL_LIST=Host+"";

    /**
     * 获取审批进度
     * */
    public static final String GET_APPROVAL_PROGRESS=Host+"";
    /**
     * 不同意批复
     * */
    public static final String DISAGREE_AGREEMENT=Host+"";
    /**
     * 同意批复
     * */
    public static final String APPROVAL_AGREEMENT=Host+"";

    /**
     * OCR上传图片
     * */
    public static final String OCR_UP_DATA=Host+"";

    /**
     * OCR转换结果
     * */
    public static final String OCR_TRANSFER=Host+"";

    /**
     * General file upload under the member module, a separate path from UPLOAD_IMG, which posts to
     * its own importHead action.
     */
    public static final String UPLOAD_FILE=Host+"/member/itUser/upload";



    /**
     * 获取语音信息列表
     * */
    public static final String RETURNS_VOICE_LIST=Host+"";

    /**
     * 上传语音文件
     * */
    public static final String UPLOAD_YUYIN_FILE=Host+"";

    /**
     * Sits under the zenggu module, like the check-in, training and policy listings further down,
     * rather than the anbao module most other endpoints use.
     */
    public static final String BANNER_URL=Host+"/zenggu/appnews/listing";

    /**
     * 注册接口
     * */
    public static final String USER_REGISTER=Host+"/member/home/registByPhone";

    /**
     * 发送验证码
     * */
    public static final String SEND_MSG_CODE=Host+"/message/phoneMessage/sendPhoneVerifyCode";

    /**
     * 登陆
     * */
    public static final String LOGIN_BY_CODE_URL=Host+"/member/home/loginByPhone";


    /**
     * 登出
     * */
    public static final String LOGIN_OUT=Host+"/member/home/ajaxLeave";


    /**
     * Bare resource path with no action suffix. DAKA_LIST_URL is the same resource plus /listing,
     * so renaming the resource means editing both.
     */
    public static final String DAKA_URL=Host+"/zenggu/xueyuandaka";

    public static final String DAKA_LIST_URL=Host+"/zenggu/xueyuandaka/listing";

    /**
     * A different resource from PEIXUN_LIST_URL despite the similar name.
     */
    public static final String PEIXUN_LIST_URL2=Host+"/zenggu/jmetaclassmng/listing";
    /**
     * Same path as XUE_XI_JIAOYU_LIST, so both names reach one listing endpoint.
     */
    public static final String PEIXUN_LIST_URL=Host+"/zenggu/fagonggao/listing";

    public static final String XUE_XI_JIAOYU_LIST=Host+"/zenggu/fagonggao/listing";
    public static final String JUNREN_FENGCAI=Host+"/zenggu/militarystyle/listing";

    public static final String XIANGGUAN_ZHENGCE_LIST=Host+"/zenggu/relevantpolicies/listing";

    /**
     * 设置下级
     * */
    public static final String ADD_LOWERLEVEL=Host+"//user/setLowerLv";

    /**
     * 删除下级
     * */
    public static final String DELETE_XIASHU=Host+"//user/delLeader";

    /**
     * 注册新的下级
     * */
    public static final String ADD_XUNING_SHANGBAO_REN=Host+"/member/userRelation";

    /**
     * 获得虚拟上报人列表
     * */
    public static final String GET_VIRTUAL_REPORTER_LIST=Host+"/member/userRelation/list";

    /**
     * 推荐新朋友
     * */
    public static final String ANBAO_RECOMMEND=Host+"/anbao/recommend";

    /**
     * 获取虚拟汇报上班信息
     * */
    public static final String GET_XUNIHUIBAO_URL=Host+"/anbao/workreportrel/list?reportrel=02&userid=";

    /**
     * 根据id查询用户信息
     * */
    public static final String GET_USER_INFO_URL=Host+"/anbao/workreportrel/getLowers?ids=";

    /**
     * 获取下级汇报
     * */
    public static final String GET_XIAJI_URL=Host+"/anbao/workreportrel/list?reportrel=03&userid=";

    /**
     * 获取上级汇报
     * */
    public static final String GET_SHANGJI_URL=Host+"/anbao/workreportrel/list?reportrel=03&partyid=";

    /**
     * 添加虚拟汇报上级
     * */
    public static final String ADD_XUNIHUIBAO_URL=Host+"/anbao/workreportrel/addRelations?reportrel=02";

    /**
     * 删除虚拟汇报上级
     * */
    public static final String DELETE_XUNIHUIBAO_URL=Host+ "/anbao/workreportrel/deleteLeader?reportrel=02";

    /**
     * 获取orm项目id
     * */
    public static final String GET_TITA_PROJECT_URL=Host+"/anbao/crmcontractinfo/getList";

    /**
     * 首页加载项目信息
     * */
    public static final String GET_TITA_PROJECT_NEW=Host+"/anbao/jmetaprojectlist/list";

    /**
     * Same crmcontractinfo list resource as GET_HETONG_LIST but without the projectno= suffix, so
     * callers supply any query themselves.
     */
    public static final String GET_CRM_PROJECT_INFO=Host+"/anbao/crmcontractinfo/list";
    /**
     * Reads the titaprojectinfo resource, not the jmetaprojectlist one behind
     * GET_TITA_PROJECT_NEW.
     */
    public static final String GET_TITA_PROJECT=Host+"/anbao/titaprojectinfo/list";

    /**
     * 获取商机信息列表
     * */
    public static final String GET_CRM_BUSINESS_OPPOINFO_LIST=Host+"/anbao/crmbusioppoinfo/list";

    /**
     * 获取基地信息
     * */
    public static final String GET_COLUMN_ID=Host+"/anbao/jmetaappsiteinfo/list?parentid=";

    /**
     * 获取合同信息
     * */
    public static final String GET_HETONG_LIST=Host+"/anbao/crmcontractinfo/list?projectno=";


    /**
     * 获取学习知识信息
     * */
    public static final String GET_LEARN_FILE=Host+"/resourcess/picture/list";

    /**
     * 获取项目文件列表
     * */
    public static final String GET_PROJECT_FILE_LIST=Host+"/anbao/projectsfiles/listing";

    /**
     * 获取项目任务信息
     * */
    public static final String GET_PROJECT_TASK_INFO=Host+"/anbao/projectswbs/listing";

    /**
     * 获取巡检文件信息
     * */
    public static final String GET_CHECK_FILE=Host+"/anbao/jmetaappsiteinfor/list?parentid=1291214890745069570";

    /**
     * 添加警情记录
     * */
    public static final String ADD_POLICE_RECORD=Host+"/anbao/policeinfo";

    /**
     * Another action on the projectswbs resource that GET_PROJECT_TASK_INFO and
     * GET_FIRST_TASK_LIST also use, so renaming that resource touches all three.
     */
    public static final String GET_TODAY_PLAN=Host+"/anbao/projectswbs/getTodayTasks";

    /**
     * Reads jmetaprojectinfo, a different resource from the jmetaprojectlist one used by
     * GET_TITA_PROJECT_NEW.
     */
    public static final String GET_TODAY_PROJECT_LIST=Host+"/anbao/jmetaprojectinfo/list";


    /**
     * 获取警情信息
     * */
    public static final String POLICE_RECORD_LIST=Host+"/anbao/policeinfo/list";

    public static final String GET_PERSONAL_PERFORMANCE=Host+"/anbao/psweeklyachievements/list";

    public static final String GET_MEETTING_LIST=Host+"/anbao/meeting/list";
    /**
     * 获得过期信息
     * */
    public static final String GET_OVERTIME_DUE=Host+"/anbao/projecttasksinfo/list1";


    /**
     * Uses a getByMonth action instead of a list action. No query is included here, so any
     * parameters come from the caller.
     */
    public static final String GET_USER_DAILY=Host+"/anbao/userdaily/getByMonth";

    /**
     * 获取项目盈亏率
     * */
    public static final String GET_PROJECT_PROFIT_LOSS=Host+"/anbao/pjwkachievements/list";


    /**测试
     *
     */
    public static final String GET_TEST_LIST=Host+"/anbao/testing/list";


    public static final String GET_LEAVE_LIST=Host+"/anbao/leavemanage/list";

    /**
     * Bare resource path with no action suffix, unlike the list endpoints around it.
     */
    public static final String ADD_FEED_BACK=Host+"/anbao/feedback";

    /*忘记密码*/
    public static String FORGOT_PASSWORD=Host + "/member/home/forgetPassword";

    /*加班审批*/
    public static final String GET_OVERTIME_LIST=Host+ "/anbao/overtimemanage/list";

    /*项目班子成员*/
    public static final String XIANGMU_MEMEBER_LIST=Host+"/anbao/jmetaprojectusers/listing";

    /*项目通讯录*/
    public static final String XIANGMU_MINGDAN_LIST=Host+"/anbao/jmetaprojectaddressbook/listing";

    /**
     * 获取分配任务列表
     */
    public static final String GET_FIRST_TASK_LIST = Host + "/anbao/projectswbs/getTaskList?projectno=";

    //获取二层级任务列表
    public static final String GET_TWO_TASK_LIST = Host + "/anbao/jmetatwoleveltaskslist/list";

    //获取三层级任务列表
    public static final String GET_THREE_TASK_LIST = Host + "/anbao/jmetathreeleveltaskslist/list";

    //获取四层级任务列表
    public static final String GET_FOUR_TASK_LIST = Host + "/anbao/jmetafourleveltaskslist/list";

    //获取五层级任务列表
    public static final String GET_FIVE_TASK_LIST = Host + "/anbao/jmetafiveleveltaskslist/list";

    //获取六层级任务列表
    public static final String GET_SIX_TASK_LIST = Host + "/anbao/jmetasixleveltaskslist/list";

    /*学习项目*/
    public static final String GET_LEARN_PROJECT_FILE=Host+"/anbao/jobknowledge/listing";

    public static final String GET_OPERATING_DATA=Host+"";

    public static final String GET_BG_COLOR=Host+"";

    /*获取人员树*/
    public static final String GET_GROUP_MEMBER_LIST=Host+"/member/grpUser/getUser";

    /*获取消息列表*/
    public static final String GET_MSG_LIST= Host+"/message/msg/list1";

    /*签到*/
    public static final String SIGN_IN_URL=Host+"/anbao/signin/addentity";

    /*签到记录查看*/
    public static final String SIGN_IN_HISTORY_URL=Host+"/anbao/signin/listing";

    /**获取考勤区域
     * */
    public static final String GET_AREA=Host+"/anbao/signin/signarea";

    //获取产品类型
    public static final String GET_PRODUCT_TYPE_LIST = Host + "/anbao/producttype/list";

    //获取产品列表
    public static final String GET_PRODUCT_LIST = Host + "/anbao/product/list";

    /**
     * Like the other listing paths, it carries no query string, so callers add any parameters
     * starting with '?'.
     */
    public static final String GET_WEEKLY_FILE_LIST = Host + "/anbao/weekreport/listing";
    public static final String GET_WBS_FILE_LIST = Host + "/anbao/wbsdocs/listing";


}
