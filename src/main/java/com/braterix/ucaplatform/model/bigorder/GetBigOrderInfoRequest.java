package com.braterix.ucaplatform.model.bigorder;

/**
 * 获取大单采购信息
 */

public class GetBigOrderInfoRequest {
}
