package com.braterix.ucaplatform.view.specialserver;

/**
 * "我要咨询" on the insurance page: the customer service centre, as on the energy page.
 */
class InsuranceConsultListener extends ConsultClickListener {
    InsuranceConsultListener(InsuranceActivty activity) {
        super(activity);
    }
}
