package com.braterix.ucaplatform.model.news;

import com.braterix.ucaplatform.model.BaseRequest;

/**
 * 资讯分类
 */
public class GetNewsTypeRequest extends BaseRequest {
}
