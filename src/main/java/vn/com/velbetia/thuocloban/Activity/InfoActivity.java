/*
 * Shows a fixed block of explanatory text about the three rulers, on a screen with a back icon.
 * onCreate inflates the layout, binds the views through the generated InfoActivity_ViewBinding,
 * then copies the text into tvInfo. onDestroy releases that binding, and tapping the back icon
 * closes the activity.
 */
package vn.com.velbetia.thuocloban.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import vn.com.velbetia.thuocloban.R;

public class InfoActivity extends AppCompatActivity{
    /**
     * Filled in by ButterKnife.bind in onCreate; it is null until then, and unbind sets it back to
     * null.
     */
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    /**
     * Handle returned by ButterKnife.bind, kept so onDestroy can release the view reference and
     * the click listener.
     */
    Unbinder unbinder;

    /**
     * Vietnamese description shown unchanged, with paired newlines separating paragraphs. It
     * explains that the 52 cm, 42.9 cm and 39 cm rulers are used for openings, for objects, and
     * for altars or graves respectively.
     */
    private String data =
            "Thước Lỗ Ban\n" +
                    "\n" +
                    "Từ xa xưa, việc xây dựng nhà theo Phong thủy đã là một nguyên tắc ăn sâu vào tiềm thức mỗi người Việc Nam. " +
                    "Hai yếu tố hàng đầu để xây nhà hợp Phong thủy là Vị và Hướng (có câu: nhất Vị nhì Hướng). " +
                    "Sau khi có Vị và Hướng rồi thì cần xem xét đến vấn đề kích thước chi tiết của từng đối tượng phù hợp với Phong thủy.\n" +
                    "\n" +
                    "Thước Lỗ Ban giúp bạn tra cứu kích thước các đối tượng hợp Phong thủy. " +
                    "Thước Lỗ Ban được đặt tên theo người đầu tiên nghiên cứu và lập nên thước có tên là Lỗ Ban.\n" +
                    "\n" +
                    "Sau rất nhiều năm đúc kết, Thước Lỗ Ban hiện được xây dựng trên kết quả của nghiên cứu cũng như chiêm nghiệm thực tế và được đưa ra thành quy luật để tra cứu, ứng dụng trong kiến trúc và xây dựng công trình, các sản phẩm nội thất cũng như các công tác liên quan đến âm phần (mộ, huyệt...).\n" +
                    "\n" +
                    "Hiện tại có rất nhiều Thước Lỗ Ban được lưu truyền trong cuộc sống, nhưng có ba thước được tra cứu và sử dụng nhiều nhất là Thước Lỗ Ban 52cm, Thước 42,9cm, Thước 39cm. Các thước này được ứng dụng vào việc tra cứu các kích thước của các đối tượng khác nhau. " +
                    "Trên mỗi thước (ứng với chiều dài tương ứng với tên thước) được chia thành các cung khác nhau, trong đó có các cung tốt (thường ký hiệu màu đỏ) và cung xấu (thường ký hiệu mầu đen). " +
                    "Và chúng ta thường tra cứu lấy các cung nằm trong kích thước màu đỏ để sử dụng, cung đỏ nào thì tùy vào mục đích chúng ta cần. " +
                    "Hết mỗi một chiều dài thước (ứng với tên thước) thì các cung lại lặp lại từ đầu cho đến vô cùng....\n" +
                    "\n" +
                    "Acme Design Studio (http://studio.example) là công ty hàng đầu trong lĩnh vực tư vấn thiết kế kiến trúc và xây dựng Việt Nam. " +
                    "Chúng tôi là những đơn vị đầu tiên đưa và đẩy mạnh viêc sử dụng kích thước theo Thước Lỗ Ban hợp phong thủy trong Kiến trúc và Xây dựng ở Việt Nam.\n" +
                    "\n" +
                    "Sau một thời gian dài sử dụng và đúc kết, Acme xây dựng phần mềm Thước Lỗ Ban trên website http://ruler.example và nay là ứng dụng Thước Lỗ Ban trên thiết bị di động để giúp mọi người có thể tra cứu nhanh kích thước tốt hợp phong thủy trong cuộc sống.\n" +
                    "\n" +
                    "Thước Lỗ Ban được sử dụng theo nguyên tắc sau:\n" +
                    "Thước Bỗ Ban 52cm - Sử dụng trong Kiến trúc & Xây Dựng đo khoảng thông thủy, lọt sáng...\n" +
                    "Thước Lỗ Ban 42,9cm - Sử dụng trong Dương Trạch - kích thước cho các đồ vật, hình khối...\n" +
                    "Thước Lỗ Ban 39cm - Sử dụng trong các vấn đề liên quan đến Âm Phần - Bàn Thờ, mộ, huyệt...\n" +
                    "\n" +
                    "Mọi góp ý xin gửi về email: contact@studio.example\n" +
                    "\n" +
                    "Rất mong ứng dụng của chúng tôi giúp ích cho các bạn trong cuộc sống!";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; binding earlier would fail, as tvInfo could not be found.
        unbinder = ButterKnife.bind(this);
        // Runs after binding, since initView writes to tvInfo.
        initView();
    }

    private void initView() {
        tvInfo.setText(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears tvInfo and the back listener; a second call would throw
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.ivBack)
    protected void onClickBack(){
        finish();
    }
}
