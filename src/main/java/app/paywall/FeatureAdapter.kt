/*
 * Binds a fixed list of Feature items into QuadTextBinding rows for a RecyclerView. Each row shows
 * the feature text and an icon chosen by isBasic. The first row is also styled as a header, with a
 * highlighted title and column labels and a gradient over the premium label. Every other row gets
 * plain and dimmed styling.
 */
package app.paywall

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.setDimmed
import app.arch.flow.setHighlighted
import app.arch.flow.setPlainStyle
import app.binding.QuadTextBinding
import app.models.Feature
import com.jalnerex.android.obrerel.R

class FeatureAdapter(
    val features: List<Feature>
) : RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {
    override fun getItemCount(): Int {
        return features.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FeatureViewHolder(
        QuadTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        val feature = features[position]
        holder.binding.apply {
            tvFeature.text = feature.feature
            // Basic features show ic_basic, and all others show ic_limit_feature.
            imgBasic.setImageResource(if (feature.isBasic) R.drawable.ic_basic else R.drawable.ic_limit_feature)
        }
        // Row 0 doubles as the header. The else branch restyles rows that a recycled header holder
        // may have left highlighted.
        if (holder.adapterPosition == 0) {
            holder.binding.tvTitle.setHighlighted()
            holder.binding.tvBasic.setHighlighted()
            holder.binding.tvPremium.setHighlighted()
            val textPremium = holder.binding.tvPremium.text.toString()
            val paint = holder.binding.tvPremium.paint
            val width = paint.measureText(textPremium)
            // The gradient runs from x 0 to the measured text width and from y 0 to the text size,
            // so it spans exactly the label. CLAMP repeats the end colors past those bounds.
            val textShader = LinearGradient(
                0f, 0f, width,
                holder.binding.tvPremium.textSize,
                intArrayOf(
                    Color.parseColor("#FF74D8"),
                    Color.parseColor("#7000FF")
                ), null, Shader.TileMode.CLAMP
            )
            holder.binding.tvPremium.apply {
                this.paint.shader = textShader
            }
        } else {
            holder.binding.apply {
                tvTitle.setPlainStyle()
                tvBasic.setDimmed()
                tvPremium.setDimmed()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class FeatureViewHolder(val binding: QuadTextBinding) : RecyclerView.ViewHolder(binding.root)
}
