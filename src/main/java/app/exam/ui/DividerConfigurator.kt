package app.exam.ui

import app.extensions.dp2px
import app.extensions.getColor
import decoration.DividerBuilder
import decoration.DividerStyle
import com.dratalio.zsyte.student.R

//课后训练的分割线
val DividerConfigurator: (DividerBuilder) -> Unit = { divider: DividerBuilder ->
    divider.setColor(getColor(R.color.colorF5))//设置线条颜色
    divider.setSize(dp2px(5))//线条尺寸
    divider.setStyle(DividerStyle.VERTICAL)
    divider.setLastItemVisible(true)//显示最后一个分割线
}
