// Stand-in backend, uploads and config values: image/video uploads served under /uploads/, and the
// config endpoints answered from the seed (PublicApi, FlowCardApi config calls).
package backend;

import com.google.gson.JsonObject;

import java.util.Collections;

class FileConfigApi {
    private final BackendServer s;

    FileConfigApi(BackendServer server) {
        s = server;
        s.route("POST", "tiny-shop/v1/common/file/images", true, r -> upload(r, "image/"));
        s.route("POST", "tiny-shop/v1/common/file/videos", true, r -> upload(r, "video/"));
        s.route("GET", "tiny-shop/v1/common/config/normal", false, this::normal);
        s.route("GET", "tiny-shop/v1/common/config/customer-service-link", false,
                r -> Collections.singletonMap("customer_service_link", BackendServer.text(s.config, "customer_service_link")));
        s.route("GET", "tiny-shop/v1/common/config/imformation-activity-config", false,
                r -> s.config.getAsJsonObject("imformation_activity"));
    }

    /** Stores the multipart part "file" and answers {url}; images go to the "local" drive only. */
    private Object upload(BackendServer.Req r, String kind) throws BackendServer.Refused {
        if (kind.equals("image/") && !r.param("drive").isEmpty() && !r.param("drive").equals("local")) {
            throw new BackendServer.Refused("不支持的存储方式");
        }
        BackendServer.Upload file = r.parts.get("file");
        if (file == null || file.data.length == 0) {
            throw new BackendServer.Refused("请选择要上传的文件");
        }
        String type = file.contentType;
        if (!type.startsWith(kind)) {
            // Clients may send a generic part type; the file name then tells the kind.
            type = java.net.URLConnection.guessContentTypeFromName(file.fileName.toLowerCase());
            if (type == null && kind.equals("video/") && file.fileName.toLowerCase().matches(".*\\.(mp4|3gp|mov|mkv|webm)")) {
                type = "video/mp4";
            }
            if (type == null || !type.startsWith(kind)) {
                throw new BackendServer.Refused(kind.equals("image/") ? "请上传图片文件" : "请上传视频文件");
            }
        }
        String url = s.storeFile(new BackendServer.Upload(file.data, file.fileName, type));
        return Collections.singletonMap("url", url);
    }

    /** The normal config; for a signed-in member the daily ad count is what is left today. */
    private Object normal(BackendServer.Req r) {
        JsonObject normal = s.config.getAsJsonObject("normal").deepCopy();
        if (r.member != null) {
            normal.addProperty("stimulate_adv_finish_num_everyday", String.valueOf(s.adsLeftToday(r.member)));
        }
        return normal;
    }
}
