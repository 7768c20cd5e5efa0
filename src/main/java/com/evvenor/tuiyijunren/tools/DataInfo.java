package com.evvenor.tuiyijunren.tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 表单下拉框的固定选项
 */
public class DataInfo {

    public static final String[] sYesOrNo = {"是", "否"};

    public static final String[] sSex = {"男", "女"};

    /** 省份 */
    public static final String[] province = {
            "北京市", "天津市", "河北省", "山西省", "内蒙古自治区", "辽宁省", "吉林省", "黑龙江省",
            "上海市", "江苏省", "浙江省", "安徽省", "福建省", "江西省", "山东省", "河南省",
            "湖北省", "湖南省", "广东省", "广西壮族自治区", "海南省", "重庆市", "四川省", "贵州省",
            "云南省", "西藏自治区", "陕西省", "甘肃省", "青海省", "宁夏回族自治区", "新疆维吾尔自治区",
            "台湾省", "香港特别行政区", "澳门特别行政区"
    };

    /** 盟市（内蒙古） */
    public static final String[] sChengShi = {
            "呼和浩特市", "包头市", "乌海市", "赤峰市", "通辽市", "鄂尔多斯市",
            "呼伦贝尔市", "巴彦淖尔市", "乌兰察布市", "兴安盟", "锡林郭勒盟", "阿拉善盟"
    };

    /** 各盟市的旗县区，与 sChengShi 一一对应 */
    private static final String[][] sXianQu = {
            {"新城区", "回民区", "玉泉区", "赛罕区", "土默特左旗", "托克托县", "和林格尔县", "清水河县", "武川县"},
            {"东河区", "昆都仑区", "青山区", "石拐区", "白云鄂博矿区", "九原区", "土默特右旗", "固阳县", "达尔罕茂明安联合旗"},
            {"海勃湾区", "海南区", "乌达区"},
            {"红山区", "元宝山区", "松山区", "阿鲁科尔沁旗", "巴林左旗", "巴林右旗", "林西县", "克什克腾旗",
                    "翁牛特旗", "喀喇沁旗", "宁城县", "敖汉旗"},
            {"科尔沁区", "科尔沁左翼中旗", "科尔沁左翼后旗", "开鲁县", "库伦旗", "奈曼旗", "扎鲁特旗", "霍林郭勒市"},
            {"东胜区", "康巴什区", "达拉特旗", "准格尔旗", "鄂托克前旗", "鄂托克旗", "杭锦旗", "乌审旗", "伊金霍洛旗"},
            {"海拉尔区", "扎赉诺尔区", "阿荣旗", "莫力达瓦达斡尔族自治旗", "鄂伦春自治旗", "鄂温克族自治旗",
                    "陈巴尔虎旗", "新巴尔虎左旗", "新巴尔虎右旗", "满洲里市", "牙克石市", "扎兰屯市", "额尔古纳市", "根河市"},
            {"临河区", "五原县", "磴口县", "乌拉特前旗", "乌拉特中旗", "乌拉特后旗", "杭锦后旗"},
            {"集宁区", "卓资县", "化德县", "商都县", "兴和县", "凉城县", "察哈尔右翼前旗", "察哈尔右翼中旗",
                    "察哈尔右翼后旗", "四子王旗", "丰镇市"},
            {"乌兰浩特市", "阿尔山市", "科尔沁右翼前旗", "科尔沁右翼中旗", "扎赉特旗", "突泉县"},
            {"二连浩特市", "锡林浩特市", "阿巴嘎旗", "苏尼特左旗", "苏尼特右旗", "东乌珠穆沁旗", "西乌珠穆沁旗",
                    "太仆寺旗", "镶黄旗", "正镶白旗", "正蓝旗", "多伦县"},
            {"阿拉善左旗", "阿拉善右旗", "额济纳旗"}
    };

    /** 院校 */
    public static final String[] sXueXiao = {
            "内蒙古大学", "内蒙古工业大学", "内蒙古农业大学", "内蒙古师范大学", "内蒙古医科大学",
            "内蒙古科技大学", "内蒙古财经大学", "内蒙古民族大学", "赤峰学院", "呼伦贝尔学院",
            "集宁师范学院", "河套学院", "呼和浩特民族学院", "内蒙古建筑职业技术学院",
            "内蒙古机电职业技术学院", "包头职业技术学院", "内蒙古化工职业学院", "其他"
    };

    /** 职业技能培训专业 */
    public static final String[] zhiyeZhuanye = {
            "汽车驾驶", "汽车维修", "电工", "焊工", "计算机应用", "电子商务", "烹饪", "面点",
            "美容美发", "家政服务", "物流管理", "安全保卫", "养老护理", "其他"
    };

    /** 学历 */
    public static final String[] sXueLi = {
            "小学", "初中", "高中", "中专", "大专", "本科", "硕士研究生", "博士研究生"
    };

    /** 民族 */
    public static final String[] sMinZu = {
            "汉族", "蒙古族", "回族", "藏族", "维吾尔族", "苗族", "彝族", "壮族", "布依族", "朝鲜族",
            "满族", "侗族", "瑶族", "白族", "土家族", "哈尼族", "哈萨克族", "傣族", "黎族", "傈僳族",
            "佤族", "畲族", "高山族", "拉祜族", "水族", "东乡族", "纳西族", "景颇族", "柯尔克孜族", "土族",
            "达斡尔族", "仫佬族", "羌族", "布朗族", "撒拉族", "毛南族", "仡佬族", "锡伯族", "阿昌族", "普米族",
            "塔吉克族", "怒族", "乌孜别克族", "俄罗斯族", "鄂温克族", "德昂族", "保安族", "裕固族", "京族", "塔塔尔族",
            "独龙族", "鄂伦春族", "赫哲族", "门巴族", "珞巴族", "基诺族"
    };

    /** 婚姻状况 */
    public static final String[] sHunYin = {"未婚", "已婚", "离异", "丧偶"};

    /** 户籍类别 */
    public static final String[] sHuJi = {"城镇", "农村"};

    /** 政治面貌 */
    public static final String[] sZhengZhiMianMao = {"中共党员", "中共预备党员", "共青团员", "民主党派", "群众"};

    /** 入伍类别 */
    public static final String[] sRuWuLeiBie = {"义务兵", "士官", "军官"};

    /** 安置方式（退役方式） */
    public static final String[] sAnZhiFangShi = {"自主就业", "安排工作", "逐月领取退役金", "退休", "供养", "复员"};

    /** 未就业状态 */
    public static final String[] sWeiJiuYeZhuangTai = {"待业", "求学", "准备创业", "其他"};

    /** 参加培训的类型：学历教育/职业技能培训/订单式培训/创业培训 各自有一组填写项 */
    public static final String[] sPeiXunLeiXing = {"学历教育", "职业技能培训", "订单式培训", "创业培训"};

    /** 学历教育类型 */
    public static final String[] sXueLiJiaoYuLeixing = {"全日制", "非全日制", "成人高等教育", "高等教育自学考试", "网络教育"};

    /** 项目制培训类型 */
    public static final String[] sXiangMuZhiPeiXunLeiXing = {"订单式培训", "定向式培训", "定岗式培训"};

    /** 创业培训方向 */
    public static final String[] sChuangYePeiXunFangXiang = {"创业意识培训", "创业能力培训", "网络创业培训", "创业实训"};

    /** 意向创业方式 */
    public static final String[] sYiXiangChuangYeFangShi = {"个体工商", "创办企业", "未明确"};

    /**
     * 盟市下的旗县区；不认识的盟市（含 null）返回空数组
     */
    public static String[] getXianQu(String city) {
        if (city != null) {
            for (int i = 0; i < sChengShi.length; i++) {
                if (sChengShi[i].equals(city)) {
                    return sXianQu[i].clone();
                }
            }
        }
        return new String[0];
    }

    /**
     * 家庭住址的两级选项：第二级按 sChengShi 的顺序给出各盟市的旗县区
     */
    public static List<List<String>> getJiating() {
        List<List<String>> list = new ArrayList<>();
        for (String[] xianQu : sXianQu) {
            list.add(new ArrayList<>(Arrays.asList(xianQu)));
        }
        return list;
    }
}
