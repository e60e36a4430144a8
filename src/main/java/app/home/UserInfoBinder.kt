/*
 * Writes a user info value into the profile header. When both the value and the binding are
 * present, it sets the name, the circular avatar, two amounts, the login prompt's visibility and
 * the rFree visibility. A null value or a null binding leaves the views unchanged.
 */
package app.home

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import android.view.View
import app.binding.MineFragmentBinding
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.responsedata.UserResBean

class UserInfoBinder(private val binding: MineFragmentBinding?, private val fragment: ProfileFragment) : suspend (UserResBean?) -> Unit {
    override suspend operator fun invoke(userInfo: UserResBean?) {
        userInfo?.let { data ->
            if (binding != null) {
                // Falls back to userName when nickName is null or empty.
                binding.tvName.text = if (data.nickName.isNullOrEmpty()) data.userName else data.nickName
                // Shows default_head while the avatar loads, then applies a circle crop.
                Glide.with(fragment).load(data.userAvatarKey).placeholder(R.drawable.default_head).transform(CircleCrop())
                    .into(binding.ivHead)
                binding.tvBouns.text = data.awardAmount.toString()
                binding.tvCoins.text = data.amount.toString()
                // Login state comes from AppUtils, not from the received user info.
                if (AppUtils.isLoggedIn()) {
                    binding.llLogin.visibility = View.GONE
                } else {
                    binding.llLogin.visibility = View.VISIBLE
                }

                // 根据 data.isVip 更新 VIP 状态
                binding.rFree.visibility = if(data.isVip) View.GONE else View.VISIBLE
            }
        }
    }
}
