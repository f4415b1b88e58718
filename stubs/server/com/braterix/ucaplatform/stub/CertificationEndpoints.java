// Stand-in server endpoints for certification: each user's qualification record (table
// "qualifications", one row per user) with its status: no row = never applied, STATUS "0" under
// review, "1" approved, "2" rejected (REFUSE_CAUSE). A save stores what it was sent and sets the
// record under review. (See StubServer.)
package com.braterix.ucaplatform.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Base64;
import java.util.Map;

import static com.braterix.ucaplatform.stub.StubServer.fail;
import static com.braterix.ucaplatform.stub.StubServer.find;
import static com.braterix.ucaplatform.stub.StubServer.ok;
import static com.braterix.ucaplatform.stub.StubServer.route;
import static com.braterix.ucaplatform.stub.StubServer.str;
import static com.braterix.ucaplatform.stub.StubServer.table;
import static com.braterix.ucaplatform.stub.StubServer.upload;
import static com.braterix.ucaplatform.stub.StubServer.user;

class CertificationEndpoints {
    /** request field (EditQulificationRequset) → stored field (GetQulificationInfoResponse) */
    private static final String[][] FIELDS = {
            {"corporatename", "CORPORATENAME"}, {"companyInstro", "CORPORATE_INTRODUCE"}, {"legal", "LEGAL_PERSON"},
            {"bussinessType", "CORPORATE_LICENSE"}, {"companyCount", "CORPORATESIZE"}, {"province_id", "PROVINCE_ID"},
            {"city_id", "CITY_ID"}, {"area_id", "AREA_ID"}, {"detialAddress", "ADDRESS"},
            {"contactPeople", "CONTACT_NAME"}, {"contactPhone", "CONTACT_PHONE"}, {"isonlybl", "ISONLYBL"},
            {"bussinessCode", "BUSINESS_LICENSE"}, {"qq", "QQ"}, {"call", "PHONE"}, {"fax", "FAXNUM"},
            {"emCode", "POSTCODE"}, {"emial", "EMAIL"}, {"web", "WEBSITE"}, {"mainProduct", "MAINPRODUCT"},
            {"certtype", "CERTTYPE"}, {"certcode", "CERTCODE"}};
    /** pictures: sent as a data URI, stored as the file it was kept in; "" keeps the stored one */
    private static final String[][] PICTURES = {
            {"companyLogo", "CORPORATE_LOGO"}, {"bussinessPicture", "BUSINESS_LICENSE_PIC"},
            {"taxPicture", "TAX_REGISTRATION_PIC"}, {"organizationPicture", "ORGANIZATION_CODE_PIC"},
            {"legalPicture", "LEGALPERSON_LICENSE_PIC"}, {"authorizeIdPicture", "CONTACT_LICENSE_PIC"}};

    static void register() {
        route("qualification/status", body -> {
            JsonObject user = user(body);
            if (user == null) {
                return fail("请先登录");
            }
            JsonObject record = find("qualifications", "CORPORATEUSER_ID", str(user, "user_ID"));
            if (record == null) {
                return ok(null);
            }
            JsonObject data = new JsonObject();
            for (String f : new String[]{"CORPORATENAME", "STATUS", "REFUSE_CAUSE"}) {
                if (record.has(f)) {
                    data.add(f, record.get(f));
                }
            }
            return ok(data);
        });
        route("qualification/info", body -> {
            JsonObject user = user(body);
            if (user == null) {
                return fail("请先登录");
            }
            JsonObject record = find("qualifications", "CORPORATEUSER_ID", str(user, "user_ID"));
            if (record == null) {
                return ok(null);
            }
            JsonObject data = new JsonParser().parse(record.toString()).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : record.entrySet()) {
                if (str(record, e.getKey()).startsWith("uploadFile/")) {
                    data.addProperty(e.getKey(), System.getProperty("uca.server") + str(record, e.getKey()));
                }
            }
            return ok(data);
        });
        route("qualification/edit", body -> {
            JsonObject user = user(body);
            if (user == null) {
                return answer(fail("请先登录"));
            }
            JsonObject record = find("qualifications", "CORPORATEUSER_ID", str(user, "user_ID"));
            for (String[] p : PICTURES) {
                String sent = str(body, p[0]);
                if (!sent.isEmpty() && !isImage(sent)) {
                    return answer(fail("图片上传失败，请重新选择图片"));
                }
            }
            if ("2".equals(str(user, "type"))) {
                if (str(body, "legalPicture").isEmpty() && str(record, "LEGALPERSON_LICENSE_PIC").isEmpty()
                        || str(body, "authorizeIdPicture").isEmpty() && str(record, "CONTACT_LICENSE_PIC").isEmpty()) {
                    return answer(fail("请上传身份证正反面照片"));
                }
            } else if ((body.has("corporatename") ? str(body, "corporatename") : str(record, "CORPORATENAME")).isEmpty()) {
                return answer(fail("企业名称不能为空"));
            }
            if (record == null) {
                record = new JsonObject();
                record.addProperty("CORPORATEUSER_ID", str(user, "user_ID"));
                table("qualifications").add(record);
            }
            for (String[] f : FIELDS) {
                if (body.has(f[0]) && !body.get(f[0]).isJsonNull()) {
                    record.addProperty(f[1], str(body, f[0]));
                }
            }
            for (String[] p : PICTURES) {
                if (!str(body, p[0]).isEmpty()) {
                    record.addProperty(p[1], "uploadFile/" + upload(p[1].toLowerCase() + ".png", str(body, p[0])));
                }
            }
            record.addProperty("STATUS", "0");
            record.remove("REFUSE_CAUSE");
            return answer(ok(null));
        });
    }

    /** The save's reply also says success/message (CertificationResponse). */
    private static JsonObject answer(JsonObject reply) {
        reply.addProperty("success", "ok".equals(str(reply, "status")));
        reply.addProperty("message", str(reply, "msg"));
        return reply;
    }

    private static boolean isImage(String dataUri) {
        int comma = dataUri.indexOf(',');
        if (!dataUri.startsWith("data:image/") || comma < 0) {
            return false;
        }
        try {
            return Base64.getDecoder().decode(dataUri.substring(comma + 1)).length > 8;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
