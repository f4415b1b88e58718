package com.braterix.ucaplatform.view.specialserver;

/**
 * "我要咨询" on the patent page: the customer service centre, as on the energy page.
 */
class PatentConsultListener extends ConsultClickListener {
    PatentConsultListener(PatentActivty activity) {
        super(activity);
    }
}
