/*
 * Holds one OCR result: the recognized lines of text in the nested ResultBean, plus a local image
 * path. The whole object is Serializable so it can be passed whole.
 */
package com.evvenor.tuiyijunren.bean;

import java.io.Serializable;
import java.util.List;

/**
 * OCR 识别结果：{result:{res:[每行文字]}}；imageUri 为本地图片路径（客户端填入，结果页显示用）
 */
public class OcrIdentifyResult implements Serializable {
    private ResultBean result;
    private String imageUri;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    /**
     * ResultBean must be Serializable too, because serializing the outer object serializes this
     * field. The list held in res must also be a serializable implementation at runtime.
     */
    public static class ResultBean implements Serializable {
        private List<String> res;

        public List<String> getRes() {
            return res;
        }

        public void setRes(List<String> res) {
            this.res = res;
        }
    }
}
