/*
 * Runs the certification screens under Robolectric against StubServer, opening each flow from the
 * certification row on an AboutUsActivity host. Each test logs in a seeded user with Cert.login,
 * then walks forms, dialogs and picture pickers with the Cert helpers. It checks both what the
 * screens show and what StubServer stored, read back with record. review moves a user between
 * screens by STATUS: the tests expect 0 to open the under-review screen, 1 the approved screen and
 * 2 the rejected screen with its cause.
 */
package com.braterix.ucaplatform.certification;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.TestSupport;
import com.braterix.ucaplatform.common.ImageDetialActivity;
import com.braterix.ucaplatform.database.CertificationAllBean;
import com.braterix.ucaplatform.stub.StubServer;
import com.braterix.ucaplatform.presenter.certification.CertificationStatusPresenter;
import com.braterix.ucaplatform.view.about.AboutUsActivity;
import com.braterix.ucaplatform.view.certification.CerficationFailActivty;
import com.braterix.ucaplatform.view.certification.CerficationLoadingActivty;
import com.braterix.ucaplatform.view.certification.CerficationSuccesActivty;
import com.braterix.ucaplatform.view.certification.CerficationSumbitActivty;
import com.braterix.ucaplatform.view.certification.CertifPerosnSeccesActivty;
import com.braterix.ucaplatform.view.certification.CertificationActivty;
import com.braterix.ucaplatform.view.certification.CertificationPersonActivty;
import com.braterix.ucaplatform.view.certification.CertificationSecondActivty;
import com.braterix.ucaplatform.view.certification.CertificationThreeActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.braterix.ucaplatform.certification.Cert.*;
import static com.braterix.ucaplatform.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    /**
     * The host is only a starting point, which lets the submit test check that finishing the flow
     * leaves the host open.
     */
    private AboutUsActivity host;

    @Before
    public void setUp() {
        TestSupport.startServer();
        host = Robolectric.setupActivity(AboutUsActivity.class);
    }

    /** The Me tab's certification row, as the lead wires it. */
    private <T extends Activity> T row(Class<T> screen) {
        // The screen is started only after asynchronous work, so the looper is pumped until a
        // start is queued. peek leaves the queued start in place for next to take and check.
        new CertificationStatusPresenter(host).openCertification();
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return next(host, screen);
    }

    @Test
    public void rowOpensTheScreenOfTheUsersStatus() {
        login("u1", "t1", "1");
        // The company name loads asynchronously, so the test waits for it before reading the other
        // fields.
        CerficationSuccesActivty approved = row(CerficationSuccesActivty.class);
        waitFor(() -> text(approved, R.id.company_name).equals("佛山陶瓷有限公司"));
        assertEquals("企业规模：100-500人", text(approved, R.id.company_size));

        review("u1", "0", null);
        CerficationLoadingActivty review = row(CerficationLoadingActivty.class);
        // Pressing reedit starts the company form, which the next lines expect to load the stored
        // size.
        review.findViewById(R.id.reedit_button).performClick();
        CertificationActivty form = next(review, CertificationActivty.class); // filled with the stored data
        waitFor(() -> text(form.findViewById(R.id.size_field), R.id.value).equals("100-500人"));
        // The OK button only closes the review screen.
        review.findViewById(R.id.ok_button).performClick();
        assertTrue(review.isFinishing());

        // With status 2, the rejected screen shows the stored refusal cause as its text.
        review("u1", "2", "营业执照照片不清晰");
        CerficationFailActivty rejected = row(CerficationFailActivty.class);
        assertEquals("营业执照照片不清晰", text(rejected, R.id.fail_text_view));
        rejected.findViewById(R.id.reapply_button).performClick();
        next(rejected, CertificationActivty.class);

        // A user of type 2 gets the person form with the perosn extra set to true. Building the
        // review screen from that same intent checks that reedit then leads back to the person
        // form.
        login("u2", "t2", "2");
        CertificationPersonActivty personForm = row(CertificationPersonActivty.class);
        assertTrue(personForm.getIntent().getBooleanExtra("perosn", false));
        review = Robolectric.buildActivity(CerficationLoadingActivty.class, personForm.getIntent()).setup().get();
        review.findViewById(R.id.reedit_button).performClick();
        next(review, CertificationPersonActivty.class);
    }

    /**
     * Every labelled row holds its own EditText with id value, so the lookup is scoped to the row.
     */
    private static void field(Activity form, int row, String value) {
        ((EditText) form.findViewById(row).findViewById(R.id.value)).setText(value);
    }

    @Test
    public void companyFormChecksSubmitsAndTheSubmittedPageClosesOnlyTheFlow() {
        login("u3", "t3", "1");
        CertificationActivty form = row(CertificationActivty.class);
        View save = form.findViewById(R.id.right);

        save.performClick(); // an empty name passes the form, the server refuses it
        // Accepting the confirmation sends the request, and the refusal comes back as a toast,
        // hence the wait.
        ok();
        waitFor(() -> "企业名称不能为空".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) form.findViewById(R.id.company_name)).setText("Foshan Tiles");
        // The checks run in order: the name must be Chinese, the phone must be a valid mobile
        // number, and the introduction must be at least 20 characters long.
        save.performClick();
        assertEquals("企业名称必须是中文", message());
        ok();
        ((EditText) form.findViewById(R.id.company_name)).setText("佛山新陶瓷有限公司");
        field(form, R.id.phone_field, "12345");
        save.performClick();
        assertEquals("必须是有效的手机号码", message());
        ok();
        field(form, R.id.phone_field, "13700000003");
        ((EditText) form.findViewById(R.id.company_intro)).setText("一二三四五六七八九十一二三四五六七八九");
        // Nineteen characters fail and twenty pass. Each of these characters is one Java char, so
        // the limit counts characters.
        save.performClick();
        assertEquals("企业介绍长度必须大于等于20", message());
        ok();
        ((EditText) form.findViewById(R.id.company_intro)).setText("一二三四五六七八九十一二三四五六七八九十");
        // Position 1 in the size list is stored as code 02, and position 1 in the licence-type
        // list is stored as ISONLYBL 1, as the checks after saving show.
        form.findViewById(R.id.size_field).findViewById(R.id.value).performClick();
        pick(1);
        form.findViewById(R.id.licence_type_field).findViewById(R.id.value).performClick();
        pick(1);
        field(form, R.id.legal_field, "王五");

        // With every check passed, the save confirmation appears instead of an error.
        save.performClick();
        assertEquals("是否保存认证资料？", message());
        ok();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        CerficationSumbitActivty submitted = next(form, CerficationSumbitActivty.class);
        JsonObject stored = record("t3");
        // A new submission is stored with STATUS 0, the value that opens the under-review screen.
        assertEquals("0", stored.get("STATUS").getAsString());
        assertEquals("佛山新陶瓷有限公司", stored.get("CORPORATENAME").getAsString());
        assertEquals("02", stored.get("CORPORATESIZE").getAsString());
        assertEquals("1", stored.get("ISONLYBL").getAsString());
        assertEquals("王五", stored.get("LEGAL_PERSON").getAsString());

        // The finish button closes the form and the submitted screen together, but not the host.
        submitted.findViewById(R.id.finish_button).performClick();
        assertTrue(form.isFinishing() && submitted.isFinishing());
        assertFalse(host.isFinishing());
    }

    /**
     * Must be called after the screen has shown its load progress dialog, because
     * getLatestDialog() would otherwise be null.
     */
    private static void waitLoaded() {
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the progress of the first load
    }

    @Test
    public void approvedCompanyEditsContactLogoAndCertificatePictures() throws Exception {
        login("u1", "t1", "1");
        CerficationSuccesActivty approved = row(CerficationSuccesActivty.class);
        waitFor(() -> text(approved, R.id.company_name).equals("佛山陶瓷有限公司"));

        // The contact screen loads its data asynchronously, so the test waits before reading it.
        approved.findViewById(R.id.edit_contact_button).performClick();
        CertificationSecondActivty contact = next(approved, CertificationSecondActivty.class);
        waitLoaded();
        assertEquals("0757-82000001", text(contact, R.id.phone_edit));
        // A company's contact screen shows the logo row.
        assertEquals(View.VISIBLE, contact.findViewById(R.id.logo_layout).getVisibility());
        ((EditText) contact.findViewById(R.id.phone_edit)).setText("0757-83000003");
        // Choosing position 1 in the picture menu goes to the album.
        contact.findViewById(R.id.logo_image).performClick();
        pick(1);
        album(contact);
        // The first ok accepts the confirmation. The success message follows, and accepting it
        // closes the screen.
        contact.findViewById(R.id.right).performClick();
        ok();
        assertTrue(message().startsWith("认证审核资料提交成功"));
        ok();
        assertTrue(contact.isFinishing());
        assertEquals("0757-83000003", record("t1").get("PHONE").getAsString());

        approved.findViewById(R.id.edit_pictures_button).performClick();
        CertificationThreeActivity pictures = next(approved, CertificationThreeActivity.class);
        waitLoaded();
        // The sample opens ImageDetialActivity with a drawable resource id as its int url extra.
        // Building that activity checks that it starts with such an extra.
        pictures.findViewById(R.id.tax_sample).performClick();
        Intent sample = shadowOf(pictures).getNextStartedActivity();
        assertEquals(R.drawable.image_certification_2, sample.getIntExtra("url", 0));
        Robolectric.buildActivity(ImageDetialActivity.class, sample).setup();

        // Saving before a tax picture is set fails with a toast. The three pictures are then
        // filled by camera, album and camera in turn.
        pictures.findViewById(R.id.right).performClick();
        assertEquals("缺少《税务登记证副本》或者三证合一资料，请完善", ShadowToast.getTextOfLatestToast());
        pictures.findViewById(R.id.tax_image).performClick();
        pick(0);
        camera(pictures);
        pictures.findViewById(R.id.organization_image).performClick();
        pick(1);
        album(pictures);
        pictures.findViewById(R.id.legal_image).performClick();
        pick(0);
        camera(pictures);
        pictures.findViewById(R.id.right).performClick();
        ok();
        assertTrue(message().startsWith("认证审核资料提交成功"));
        ok();
        JsonObject stored = record("t1");
        // The stored value is an upload path of digits, a hyphen and the field name with .png, as
        // in …/uploadFile/upload/123-tax_registration_pic.png.
        assertTrue(stored.get("TAX_REGISTRATION_PIC").getAsString().matches(".*/uploadFile/upload/\\d+-tax_registration_pic\\.png"));
        assertTrue(stored.has("ORGANIZATION_CODE_PIC") && stored.has("LEGALPERSON_LICENSE_PIC"));
        // Editing an approved record sends it back to STATUS 0.
        assertEquals("0", stored.get("STATUS").getAsString());
    }

    @Test
    public void contactScreenSendsTheSizeAsItsCodeAndReportsAFailedLoad() {
        login("u1", "t1", "1");
        // The contact screen is built directly with a bean that has only the size label. For
        // example, "500-1000人" is sent as 03, where the second size in the list is 02.
        CertificationAllBean bean = new CertificationAllBean();
        bean.setCompanyCount("500-1000人");
        Intent intent = new Intent(host, CertificationSecondActivty.class).putExtra("data", bean);
        CertificationSecondActivty contact = Robolectric.buildActivity(CertificationSecondActivty.class, intent).setup().get();
        waitLoaded();
        contact.findViewById(R.id.right).performClick();
        ok();
        assertTrue(message().startsWith("认证审核资料提交成功"));
        assertEquals("03", record("t1").get("CORPORATESIZE").getAsString());

        login("u1", "gone", "1"); // a token the server does not know: the load fails
        Robolectric.buildActivity(CertificationSecondActivty.class, intent).setup();
        // The failed load is reported in a dialog carrying the server's message.
        assertEquals("请先登录", message());
    }

    @Test
    public void threeInOneLicenceNeedsOnlyTheBusinessLicencePicture() throws Exception {
        login("u1", "t1", "1");
        // With the business licence picture removed and the three-in-one licence type set, the
        // picture screen asks only for the business licence.
        JsonObject stored = StubServer.find("qualifications", "CORPORATEUSER_ID", "u1");
        stored.remove("BUSINESS_LICENSE_PIC");
        stored.addProperty("CORPORATE_LICENSE", "企业三证合一");
        CerficationSuccesActivty approved = row(CerficationSuccesActivty.class);
        waitFor(() -> text(approved, R.id.company_name).equals("佛山陶瓷有限公司"));
        approved.findViewById(R.id.edit_pictures_button).performClick();
        CertificationThreeActivity pictures = next(approved, CertificationThreeActivity.class);
        waitLoaded();
        pictures.findViewById(R.id.right).performClick();
        assertEquals("缺少营业执照资料，请完善", ShadowToast.getTextOfLatestToast());
        pictures.findViewById(R.id.business_license_image).performClick();
        pick(1);
        album(pictures);
        pictures.findViewById(R.id.right).performClick();
        ok();
        assertTrue(message().startsWith("认证审核资料提交成功"));
        assertTrue(record("t1").has("BUSINESS_LICENSE_PIC"));
    }

    @Test
    public void personalFormUploadsBothSidesOfTheIdCard() throws Exception {
        login("u2", "t2", "2");
        CertificationPersonActivty form = row(CertificationPersonActivty.class);
        // Accepting the confirmation with no ID-card pictures ends in a toast, hence the wait.
        form.findViewById(R.id.right).performClick();
        ok();
        waitFor(() -> "请上传身份证正反面照片".equals(ShadowToast.getTextOfLatestToast()));

        // With no picture yet, the menu offers only replacing. The first pick(0) takes that, and
        // the second chooses the camera from the source menu.
        form.findViewById(R.id.front_image).performClick();
        assertArrayEquals(new String[]{"替换"}, items());
        pick(0);
        pick(0);
        camera(form);
        form.findViewById(R.id.front_image).performClick();
        // Once a picture is set, viewing comes first, so pick(0) opens ImageDetialActivity with
        // the camera file's .jpg path.
        assertArrayEquals(new String[]{"查看", "替换"}, items());
        pick(0);
        Intent view = shadowOf(form).getNextStartedActivity();
        assertEquals(ImageDetialActivity.class.getName(), view.getComponent().getClassName());
        assertTrue(view.getStringExtra("url").endsWith(".jpg"));
        // Replace, then position 1 for the album.
        form.findViewById(R.id.back_image).performClick();
        pick(0);
        pick(1);
        album(form);

        // the back again through the camera, answered after the screen was made again
        form.findViewById(R.id.back_image).performClick();
        // The back side already has a picture, so position 1 is replace and position 0 is the
        // camera.
        pick(1);
        pick(0);
        Intent capture = shadowOf(form).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The form's state is saved and a new instance is built from it. The result then goes
        // straight to that instance with request code 2 and no data, as the camera answers.
        // Viewing then shows the capture's output uri, so the pending output path survived the
        // rebuild.
        android.os.Bundle state = new android.os.Bundle();
        new android.app.Instrumentation().callActivityOnSaveInstanceState(form, state);
        CertificationPersonActivty again = Robolectric.buildActivity(CertificationPersonActivty.class, form.getIntent()).setup(state).get();
        shadowOf(again).callOnActivityResult(2, Activity.RESULT_OK, null);
        again.findViewById(R.id.back_image).performClick();
        pick(0);
        assertEquals(capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT).toString(),
                shadowOf(again).getNextStartedActivity().getStringExtra("url"));

        // The original form is still alive, and submitting it now passes with both sides set.
        form.findViewById(R.id.right).performClick();
        ok();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        next(form, CerficationSumbitActivty.class);
        assertEquals("0", record("t2").get("STATUS").getAsString());

        // After approval, user u2's row opens the personal approved screen, which loads the back
        // picture asynchronously.
        review("u2", "1", null);
        CertifPerosnSeccesActivty approved = row(CertifPerosnSeccesActivty.class);
        waitFor(() -> ((ImageView) approved.findViewById(R.id.back_image)).getDrawable() != null);
    }
}
