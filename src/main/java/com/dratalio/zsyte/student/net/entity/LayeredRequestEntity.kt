package com.dratalio.zsyte.student.net.entity

//发送的请求数据
data class LayeredRequestEntity(var mathLevel:Int = 0,
                                var physicalLevel:Int = 0,
                                var englishLevel:Int = 0)
