package com.dratalio.zsyte.student.net.entity

//测试成绩数据
data class LayeredPopupEntity(
        var mathScore: String = "",
        var mathSum: String = "",
        var physicsScore: String = "",
        var physicsSum: String = "",
        var englishScore: String = "",
        var englishSum: String = "",
        var mathLevel:Int = 0,
        var physicalLevel:Int = 0,
        var englishLevel:Int = 0)
