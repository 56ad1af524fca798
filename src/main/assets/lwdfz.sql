create table solider_type (name text, icon integer);
create table solider (name text, attack text, attack_range text, defense text, speed text, bear text, life text, cost text, combat text, skill text, source text, type text, race text, unlock text);
create table build (name text);
create table build_level (name text, level text, money text, material text, time text);
insert into solider_type values ('步兵', 2130838016), ('骑兵', 2130838017), ('弓兵', 2130838018), ('车兵', 2130838019);
insert into solider values
('民兵', '10', '1', '10', '20', '10', '100', '1', '5', '无', '兵营', '步兵', '近战', '1'),
('剑士', '20', '1', '20', '20', '12', '200', '2', '10', '格挡', '兵营', '步兵', '近战', '5'),
('侦察骑兵', '15', '1', '8', '40', '15', '120', '2', '8', '冲锋', '马厩', '骑兵', '近战', '1'),
('猎手', '18', '6', '5', '18', '8', '80', '1', '7', '远射', '靶场', '弓兵', '远程', '1'),
('投石车', '40', '10', '4', '10', '30', '150', '4', '15', '攻城', '车间', '车兵', '远程', '1');
insert into build values ('城堡'), ('农田'), ('兵营'), ('城墙');
insert into build_level values
('城堡', '2', '粮食 400', '木材 400', '00:00:30'),
('城堡', '3', '粮食 1500', '木材 1500', '00:05:00'),
('农田', '2', '粮食 100', '木材 50', '00:00:10'),
('兵营', '2', '粮食 300', '木材 300', '00:00:40'),
('城墙', '2', '粮食 500', '木材 500', '00:01:00');
