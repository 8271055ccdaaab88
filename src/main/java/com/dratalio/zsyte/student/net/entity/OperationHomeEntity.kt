package com.dratalio.zsyte.student.net.entity

//首页运营位数据
class OperationHomeEntity(
        var leftIcon: Int,//左侧图
        var rightIcon: Int,//右侧图
        var title: String,//主标题
        var workType: Int,
        var description:String,//副标题
        var isShowNew:Boolean//是否展示New标识
)
