package com.braterix.ucaplatform.model.bigorder;

import com.braterix.ucaplatform.model.BaseResponse;

/**
 * 大单采购在线报名
 */

public class BigOrderSignResponse extends BaseResponse {
}
