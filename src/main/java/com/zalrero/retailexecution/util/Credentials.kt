package com.zalrero.retailexecution.util

/**
 *This class contains credentials
 **/
class Credentials(
    var accessKey: String,
    var secretKey: String,
    var regionName: String,
    var serviceName: String
)
