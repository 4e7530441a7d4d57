// Stand-in for the WeCom (WeChat Work) SDK, which no registry serves: com.tencent.wework.api.IWWAPI.
package com.tencent.wework.api

interface IWWAPI
