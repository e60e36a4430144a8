package app.home

import android.view.View
import app.binding.MineFragmentBinding
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.responsedata.UserResBean

class UserInfoBinder(private val binding: MineFragmentBinding?, private val fragment: ProfileFragment) : suspend (UserResBean?) -> Unit {
    override suspend operator fun invoke(userInfo: UserResBean?) {
        // A null user leaves every view unchanged.
        userInfo?.let { data ->
            if (binding != null) {
                // The nickname is preferred, and the user name is used when it is null or empty.
                binding.nameText?.text = if (data.nickName.isNullOrEmpty()) data.userName else data.nickName
                Glide.with(fragment).load(data.userAvatarKey).j(R.drawable.default_head).transform(t3.k_2())
                    .into(binding.avatarImage)
                binding.bonusText?.text = data.awardAmount.toString()
                binding.coinsText?.text = data.amount.toString()
                // Login prompt visibility follows AppUtils.isLoggedIn(), not the received user
                // data.
                if (AppUtils.isLoggedIn()) {
                    binding.loginLayout.visibility = View.GONE
                } else {
                    binding.loginLayout.visibility = View.VISIBLE
                }

                // 根据 data.isVip 更新 VIP 状态
                binding.freeLayout.visibility = if(data.isVip) View.GONE else View.VISIBLE
            }
        }
    }
}
