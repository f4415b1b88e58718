package com.braterix.ucaplatform.model.banner;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * 获取图片类型
 */

public class GetBannerTypeRequest extends BaseRequest {
}
