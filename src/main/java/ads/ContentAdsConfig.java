/*
 * JSON configuration holding the list of content ads under "ads_list" and an integer "app_status".
 * Fields stay null or 0 when their keys are absent, and toString prints the list through each
 * bean's own toString.
 */
package ads;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public final class ContentAdsConfig {
    @JSONField(name = "ads_list")
    public List<ContentAdsBean> adsList;
    @JSONField(name = "app_status")
    public int appStatus;

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ContentAdsConfig{appStatus=").append(this.appStatus);
        stringBuilder.append(", adsList=").append(this.adsList);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
